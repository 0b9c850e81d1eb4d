package lib.core.ads.config.cache;

import android.content.Context;

import lib.mediation.sdk.core.MediationSdk;

public class AppAdConfig {

    private static final AppAdConfig INSTANCE = new AppAdConfig();
    private Object foregroundAd;

    public static AppAdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        foregroundAd = MediationSdk.loadAd(context);
    }

    public Object getForegroundAd() {
        return foregroundAd;
    }

    public void showAd(Context context, Runnable onClosed) {
        MediationSdk.showAd(context, foregroundAd);
        foregroundAd = MediationSdk.loadAd(context);
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
