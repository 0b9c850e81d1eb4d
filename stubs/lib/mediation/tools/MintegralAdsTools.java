// Stand-in for the Mintegral ad tools: the call is only logged.
package lib.mediation.tools;

import android.util.Log;

public class MintegralAdsTools {

    public static void init(boolean skipAds) {
        Log.i("MintegralAdsTools", "init " + skipAds);
    }
}
