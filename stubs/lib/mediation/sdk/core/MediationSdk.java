// Stand-in for the ad mediation SDK: no ad network is reached; each call is logged.
package lib.mediation.sdk.core;

import android.content.Context;
import android.util.Log;

public class MediationSdk {

    private static final String TAG = "MediationSdk";

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static Object loadAd(Context context) {
        Log.i(TAG, "loadAd");
        return new Object();
    }

    public static void showAd(Context context, Object ad) {
        Log.i(TAG, "showAd " + ad);
    }
}
