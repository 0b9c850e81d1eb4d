package lib.core.app.util.reflect;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class HookUtil {

    // Marks Android 9's hidden-API warning as shown. Later versions have no such field.
    public static void install(Application application) throws ClassNotFoundException, NoSuchFieldException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Object currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread").invoke(null);
        Field field = activityThread.getDeclaredField("mHiddenApiWarningShown");
        field.setAccessible(true);
        field.setBoolean(currentActivityThread, true);
    }
}
