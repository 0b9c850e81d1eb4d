package lib.core.app.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.android.sike.comment.bean.AppConfigBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lib.core.app.config.store.ConfigLoader;
import lib.core.app.mvp.view.InitView;
import lib.core.common.prefs.AppPreferences;

public class InitPresenter {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InitView view;

    public void attachView(InitView view) {
        this.view = view;
    }

    public void loadConfig() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(AppPreferences.getInstance().getConfigUrl()).openConnection();
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        AppConfigBean config = ConfigLoader.getInstance().apply(in);
                        handler.post(() -> view.showConfig(config));
                    }
                } else {
                    String message = connection.getResponseMessage();
                    handler.post(() -> view.showError("loadConfig", code, message));
                }
            } catch (Exception exception) {
                handler.post(() -> view.showError("loadConfig", -1, exception.getMessage()));
            }
        }).start();
    }
}
