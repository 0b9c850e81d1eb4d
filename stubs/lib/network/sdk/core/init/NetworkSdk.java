// Stand-in for the ad network SDK: the call is only logged.
package lib.network.sdk.core.init;

import android.util.Log;

public class NetworkSdk {

    public static void init(String sdkKey) {
        Log.i("NetworkSdk", "init " + sdkKey);
    }
}
