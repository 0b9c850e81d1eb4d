package lib.core.ads.config.cache;

public class SplashAdConfigCache {

    private static final SplashAdConfigCache INSTANCE = new SplashAdConfigCache();
    private long lastShowTime;

    public static SplashAdConfigCache getInstance() {
        return INSTANCE;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }
}
