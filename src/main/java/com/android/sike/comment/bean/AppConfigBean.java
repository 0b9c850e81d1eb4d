package com.android.sike.comment.bean;

public class AppConfigBean {

    private String switch_package_40200;
    private int background_action;
    private TextBean texts;

    public String getSwitch_package_40200() {
        return switch_package_40200;
    }

    public int getBackground_action() {
        return background_action;
    }

    public TextBean getTexts() {
        return texts;
    }
}
