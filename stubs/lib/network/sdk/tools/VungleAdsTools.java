// Stand-in for the Vungle ad tools: the call is only logged.
package lib.network.sdk.tools;

import android.util.Log;

public class VungleAdsTools {

    public static void init(boolean skipAds) {
        Log.i("VungleAdsTools", "init " + skipAds);
    }
}
