package io.particle.android.sdk.utils;

import android.support.v4.util.ArrayMap;
import android.util.Log;

public class TLog {

    /**
     * One logger per class, kept for the life of the process; entries are never removed.
     */
    private static final ArrayMap<Class<?>, TLog> loggers = new ArrayMap<>();

    /**
     * Convenience factory function to DRY up repetitive calls across the library.
     * Caches the loggers internally, so you can call it as many times as it might be useful
     * for a particular component without worrying about extra object allocations.
     */
    public static TLog get(Class<?> clazz) {
        TLog toReturn = loggers.get(clazz);
        if (toReturn == null) {
            // The tag is the simple class name, so same-named classes in different packages log
            // under the same tag.
            toReturn = new TLog(clazz.getSimpleName());
            loggers.put(clazz, toReturn);
        }
        return toReturn;
    }


    private final String tag;

    private TLog(String tag) {
        this.tag = tag;
    }

    public void e(String message) {
        Log.e(tag, message);
    }

    public void e(String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void w(String message) {
        Log.w(tag, message);
    }

    public void w(String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public void i(String message) {
        Log.i(tag, message);
    }

    public void i(String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void d(String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public void v(String message) {
        Log.v(tag, message);
    }

    public void v(String message, Throwable t) {
        Log.v(tag, message, t);
    }

    /**
     * Log.wtf reports a condition that should never happen; depending on system settings it can
     * end the process.
     */
    public void wtf(String message) {
        Log.wtf(tag, message);
    }

    public void wtf(String message, Throwable t) {
        Log.wtf(tag, message, t);
    }

}
