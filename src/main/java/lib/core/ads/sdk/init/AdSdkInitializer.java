package lib.core.ads.sdk.init;

import android.app.Application;

import lib.core.ads.config.cache.ContextHolder;

public class AdSdkInitializer {

    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        ContextHolder.getInstance().setContext(application);
    }
}
