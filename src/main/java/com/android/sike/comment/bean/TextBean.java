package com.android.sike.comment.bean;

public class TextBean {

    private String text_proxy, init_title, init_desc, init_sub;

    public String getText_proxy() {
        return text_proxy;
    }

    public String getInit_title() {
        return init_title;
    }

    public String getInit_desc() {
        return init_desc;
    }

    public String getInit_sub() {
        return init_sub;
    }
}
