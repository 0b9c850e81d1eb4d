package lib.core.ads.config.cache;

import com.android.sike.comment.bean.TextBean;

public class TextConfigCache {

    private static final TextConfigCache INSTANCE = new TextConfigCache();
    private TextBean texts;

    public static TextConfigCache getInstance() {
        return INSTANCE;
    }

    public TextBean getTexts() {
        return texts;
    }

    public void setTexts(TextBean texts) {
        this.texts = texts;
    }
}
