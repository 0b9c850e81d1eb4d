package lib.core.ads.config.cache;

// No purchase exists in this app, so the user is never ad-free.
public class UserCache {

    private static final UserCache INSTANCE = new UserCache();

    public static UserCache getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree() {
        return false;
    }
}
