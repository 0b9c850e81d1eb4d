package lib.core.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static final AppPreferences INSTANCE = new AppPreferences();
    private SharedPreferences preferences;

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public void load() {
        preferences = ContextProvider.getInstance().getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public String getConfigUrl() {
        return preferences.getString("config_url", "http://localhost:8080/config.json");
    }

    public int getBackgroundAction() {
        return preferences.getInt("background_action", 0);
    }

    public void setBackgroundAction(int backgroundAction) {
        preferences.edit().putInt("background_action", backgroundAction).apply();
    }

    public void setOaid(String oaid) {
        preferences.edit().putString("oaid", oaid).apply();
    }
}
