package lib.core.app.config.store;

import com.android.sike.comment.bean.AppConfigBean;

public class AppConfigStore {

    private static final AppConfigStore INSTANCE = new AppConfigStore();
    private AppConfigBean config = new AppConfigBean();

    public static AppConfigStore getInstance() {
        return INSTANCE;
    }

    public AppConfigBean getConfig() {
        return config;
    }

    public void setConfig(AppConfigBean config) {
        this.config = config;
    }
}
