package com.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import lib.core.ads.config.cache.AppAdConfig;
import lib.core.ads.config.cache.ContextHolder;
import lib.core.ads.config.cache.SplashAdConfigCache;
import lib.core.ads.config.cache.UserCache;
import lib.core.ads.sdk.init.AdSdkInitializer;
import lib.core.app.config.store.ConfigLoader;
import lib.core.app.env.channel.ChannelUtil;
import lib.core.app.util.reflect.HookUtil;
import lib.core.common.clock.ClockScheduler;
import lib.core.common.observer.AppObservable;
import lib.core.common.prefs.AppPreferences;
import lib.core.common.prefs.ContextProvider;
import lib.core.common.prefs.StartupTasks;
import lib.mediation.tools.MintegralAdsTools;
import lib.network.sdk.tools.VungleAdsTools;

import com.android.baise.moo.view.ForegroundActivity;
import com.android.sike.StartActivity;
import com.android.sike.start.MainActivity;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.InvocationTargetException;
import java.util.Observer;

/**
 * Registers itself for activity callbacks in onCreate. startedCount counts started activities, so
 * a drop to 0 means the app has left the foreground and a rise to 1 means it has come back.
 */
public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks {

    public static boolean DEVELOP;
    public static final String TAG = "App";
    public AppObservable observable;
    public Activity tempActivity;
    public boolean vipShow = false, taskShow = false;
    /**
     * pendingAction is read from preferences when the app goes to the background and is consumed,
     * then reset to 0, on the next return to the foreground.
     */
    public int startedCount = 0, pendingAction;
    public long pauseTimeMillis, backTimeMillis;

    public boolean shouldSkipAds() {
        return false;
    }

    /**
     * The observable is created on the first observer. Until then, the remove and update methods
     * do nothing.
     */
    public void addObservable(Observer observer) {
        if (observable == null) {
            observable = new AppObservable();
        }
        observable.addObserver(observer);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate loads any class that may sit in a
        // secondary dex.
        MultiDex.install(this);
    }

    /**
     * The early returns leave pendingAction at its previous value.
     */
    public final void showBackgroundAd() {
        if (shouldSkipAds()) {
            return;
        }
        if (isVipShow() || isTaskShow()) {
            return;
        }
        if (UserCache.getInstance().isAdFree()) {
            return;
        }
        pendingAction = AppPreferences.getInstance().getBackgroundAction();
        // Only action 3 shows an ad at this point. Other values are just kept for
        // showForegroundAd.
        if (3 == pendingAction) {
            AppAdConfig.getInstance().showAd(ContextHolder.getInstance().getContext(), null);
        }
    }

    public final void showForegroundAd() {
        if (shouldSkipAds()) {
            return;
        }
        if (isVipShow() || isTaskShow()) {
            return;
        }
        if (UserCache.getInstance().isAdFree()) {
            return;
        }
        // Action 3 opens ForegroundActivity only if an ad is already available. Action 2 zeroes
        // the splash ad's last show time.
        if (3 == pendingAction) {
            if (null != AppAdConfig.getInstance().getForegroundAd()) {
                Intent intent = new Intent(getApplicationContext(), ForegroundActivity.class);
                // NEW_TASK is needed because the start comes from the application context, not
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }
        } else if (2 == pendingAction) {
            SplashAdConfigCache.getInstance().setLastShowTime(0L);
        }
        // Cleared after every return, so one trip to the background triggers at most one
        // foreground action.
        pendingAction = 0;
    }

    /**
     * For example, 4500 ms away gives 4 s. The result is 0 when no absence has been measured.
     */
    public long getBackTimeSecond() {
        if (backTimeMillis > 0) {
            try {
                return (backTimeMillis / 1000);

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return 0;
    }

    public long getBackTimeMillis() {
        return backTimeMillis;
    }

    public Activity getTempActivity() {
        return tempActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Creating any activity clears the last measured absence.
        backTimeMillis = 0;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ++startedCount;
        // pauseTimeMillis is set on every pause, so backTimeMillis is the time since the last
        // pause. StartActivity and MainActivity never trigger the foreground ad.
        if (1 == startedCount) {
            if (pauseTimeMillis > 0) {
                backTimeMillis = System.currentTimeMillis() - pauseTimeMillis;
            }

            if (activity instanceof StartActivity) {

            } else if (activity instanceof MainActivity) {

            } else {
                showForegroundAd();
            }
        }

    }

    public boolean isVipShow() {
        return vipShow;
    }

    public void setVipShow(boolean vipShow) {
        this.vipShow = vipShow;
    }

    public boolean isTaskShow() {
        return taskShow;
    }

    public void setTaskShow(boolean taskShow) {
        this.taskShow = taskShow;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        --startedCount;
        // The same two activities are excluded when the app leaves the foreground.
        if (0 == startedCount) {
            if (activity instanceof StartActivity) {

            } else if (activity instanceof MainActivity) {

            } else {
                showBackgroundAd();
            }
        }
    }

    public void resetBackTime() {
        pauseTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        tempActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        pauseTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ContextProvider.getInstance().init(getApplicationContext());
        try {
            // Hook failures are only printed. The finally block keeps the rest of startup running
            // either way.
            HookUtil.install(this);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | NoSuchMethodException |
                 InvocationTargetException exception) {
            exception.printStackTrace();
        } finally {
            AppPreferences.getInstance().load();
            registerActivityLifecycleCallbacks(this);
            MintegralAdsTools.init(shouldSkipAds());
            VungleAdsTools.init(shouldSkipAds());
            ConfigLoader.getInstance().load();
            StartupTasks.getInstance().start();
            AppAdConfig.getInstance().init(getApplicationContext());
            // This is only a pre-init. FirstActivity calls UMConfigure.init after the phone-state
            // permission step.
            UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", ChannelUtil.getChannel());
            AdSdkInitializer.getInstance().init(this);
        }
    }


    /**
     * Android does not call onTerminate on real devices, so this cleanup cannot be relied on.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        removeAllObservable();
        unregisterActivityLifecycleCallbacks(this);
        ClockScheduler.getInstance().stop();
    }

    public void removeAllObservable() {
        if (null != observable) {
            observable.deleteObservers();
        }
    }

    public void removeObservable(Observer observer) {
        if (null != observable) {
            observable.deleteObserver(observer);
        }
    }

    public void updateObservable(Object data) {
        if (null != observable) {
            observable.notifyChanged(data);
        }
    }

}
