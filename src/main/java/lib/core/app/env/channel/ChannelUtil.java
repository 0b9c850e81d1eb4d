package lib.core.app.env.channel;

import android.content.Context;
import android.content.pm.PackageManager;

import lib.core.common.prefs.ContextProvider;

public class ChannelUtil {

    public static Context getContext() {
        return ContextProvider.getInstance().getContext();
    }

    public static String getChannel() {
        Context context = getContext();
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
