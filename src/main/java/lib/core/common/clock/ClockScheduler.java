package lib.core.common.clock;

import android.os.Handler;
import android.os.Looper;

import com.android.Application;

import lib.core.common.prefs.ContextProvider;

public class ClockScheduler implements Runnable {

    private static final ClockScheduler INSTANCE = new ClockScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ClockScheduler getInstance() {
        return INSTANCE;
    }

    public void start() {
        handler.postDelayed(this, 1000);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        ((Application) ContextProvider.getInstance().getContext()).updateObservable(System.currentTimeMillis());
        handler.postDelayed(this, 1000);
    }
}
