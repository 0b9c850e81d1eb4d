package lib.core.common.prefs;

import lib.core.common.clock.ClockScheduler;

public class StartupTasks {

    private static final StartupTasks INSTANCE = new StartupTasks();

    public static StartupTasks getInstance() {
        return INSTANCE;
    }

    public void start() {
        ClockScheduler.getInstance().start();
    }
}
