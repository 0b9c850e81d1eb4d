package lib.core.proxy;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ProxyManager {

    private static final ProxyManager INSTANCE = new ProxyManager();

    public static ProxyManager getInstance() {
        return INSTANCE;
    }

    public void apply(Context context, String text) {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
