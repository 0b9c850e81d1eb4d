package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.baise.moo.view.ForegroundActivity;
import com.android.saky.SplashActivity;
import com.android.sike.start.MainActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import lib.core.ads.config.cache.SplashAdConfigCache;
import lib.core.app.config.store.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    private final Application app = (Application) RuntimeEnvironment.getApplication();

    private static long adsShown() {
        return ShadowLog.getLogsForTag("MediationSdk").stream().filter(log -> log.msg.startsWith("showAd")).count();
    }

    @Test
    public void actionThreeShowsAdOnLeavingAndForegroundScreenOnReturn() {
        ConfigLoader.getInstance().apply(new ByteArrayInputStream("{\"background_action\":3}".getBytes()));
        var splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        assertEquals(1, adsShown());
        splash.restart();
        var intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ForegroundActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(ForegroundActivity.class, intent).setup().get().isFinishing());
        assertEquals(2, adsShown());
    }

    @Test
    public void actionTwoResetsSplashTimeExceptFromMainOrVip() {
        ConfigLoader.getInstance().apply(new ByteArrayInputStream("{\"background_action\":2}".getBytes()));
        SplashAdConfigCache.getInstance().setLastShowTime(5L);
        var main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        assertEquals(0, app.pendingAction);
        main.restart().pause().stop();
        app.setVipShow(true);
        var splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().restart();
        assertEquals(5L, SplashAdConfigCache.getInstance().getLastShowTime());
        app.setVipShow(false);
        splash.pause().stop().restart();
        assertEquals(0L, SplashAdConfigCache.getInstance().getLastShowTime());
    }

    @Test
    public void timeAwayIsMeasuredAndCurrentScreenKept() {
        var splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame(splash.get(), app.getTempActivity());
        splash.pause().stop();
        app.pauseTimeMillis -= 4500;
        splash.restart();
        assertEquals(4, app.getBackTimeSecond());
    }

    @Test
    public void observersGetUpdatesAndClockUntilTerminate() {
        var seen = new ArrayList<Object>();
        Observer observer = (observable, data) -> seen.add(data);
        app.addObservable(observer);
        app.updateObservable("update");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("update", seen.get(0));
        assertTrue(seen.get(1) instanceof Long);
        app.onTerminate();
        app.updateObservable("gone");
        app.addObservable(observer);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, seen.size());
    }
}
