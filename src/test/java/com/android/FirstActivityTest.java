package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.android.saky.SplashActivity;
import com.android.sike.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private static void setConfigUrl(String url) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit().putString("config_url", url).commit();
    }

    private static FirstActivity launch(String url, boolean granted) {
        setConfigUrl(url);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.READ_PHONE_STATE);
        }
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    // Runs the main looper until the activity finishes or shows its error dialog.
    private static String await(FirstActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                return null;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void switchOneOpensStartAndProxyIsToasted() throws Exception {
        System.setProperty("http.proxyHost", "proxy.example");
        FirstActivity activity = launch(ConfigServer.start("{\"switch_package_40200\":\"1\"}"), true);
        String screen = await(activity);
        System.clearProperty("http.proxyHost");
        assertEquals(StartActivity.class.getName(), screen);
        assertTrue(ShadowToast.showedToast("A proxy is set on this device"));
    }

    @Test
    public void deniedPermissionStillLoadsAndOpensSplash() throws Exception {
        FirstActivity activity = launch(ConfigServer.start("{\"switch_package_40200\":\"0\"}"), false);
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(permission.READ_PHONE_STATE, requested[0]);
        shadowOf(activity).getNextStartedActivity();
        activity.onRequestPermissionsResult(102, requested, new int[]{-1});
        assertEquals(SplashActivity.class.getName(), await(activity));
        assertFalse(ShadowToast.showedToast("A proxy is set on this device"));
    }

    @Test
    public void failedFetchShowsDialogWhoseRetryLoadsAgain() throws Exception {
        String url = ConfigServer.start("{}");
        FirstActivity activity = launch(url.replace("config.json", "missing.json"), true);
        await(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        var retry = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Load failed", shadowOf(dialog).getTitle().toString());
        assertEquals("Error 404: Not Found", shadowOf(dialog).getMessage().toString());
        assertEquals("Retry", retry.getText().toString());
        setConfigUrl(url);
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), await(activity));
    }
}
