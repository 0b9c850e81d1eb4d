package lib.core.common.prefs;

import android.content.Context;

public class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();
    private Context context;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
