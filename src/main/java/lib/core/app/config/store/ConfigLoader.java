package lib.core.app.config.store;

import com.android.sike.comment.bean.AppConfigBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import lib.core.ads.config.cache.TextConfigCache;
import lib.core.common.prefs.AppPreferences;
import lib.core.common.prefs.ContextProvider;

public class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load() {
        try (InputStream in = ContextProvider.getInstance().getContext().getAssets().open("config.json")) {
            apply(in);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    public AppConfigBean apply(InputStream in) {
        AppConfigBean config = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), AppConfigBean.class);
        AppConfigStore.getInstance().setConfig(config);
        // A config without texts keeps the ones already cached.
        if (config.getTexts() != null) {
            TextConfigCache.getInstance().setTexts(config.getTexts());
        }
        AppPreferences.getInstance().setBackgroundAction(config.getBackground_action());
        return config;
    }
}
