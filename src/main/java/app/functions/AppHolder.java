/*
 * Gives code without a Context a static way to reach the running Application and the app log. The
 * single public static field is the only state, and every accessor returns it, so each one yields
 * null until the field is assigned. Every logging method forwards to AppLogger.log, which writes
 * at debug level.
 */
package app.functions;

import android.app.Application;
import android.content.Context;

/**
 * Holds the running Application, set first thing in App.onCreate, so code without a Context
 * (view-models, players, stores) can reach one.
 */
public final class AppHolder {
    public static Application application;

    private AppHolder() {
    }

    public static Application application() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static void log(String tag, String message) {
        app.crypto.AppLogger.INSTANCE.log(tag, message);
    }

    /**
     * The throwable is joined into the text as its toString after a colon, as in "load:
     * java.io.IOException: x", rather than passed on as a stack trace.
     */
    public static void logError(String tag, String message, Throwable error) {
        app.crypto.AppLogger.INSTANCE.log(tag, message + ": " + error);
    }

    public static void logError(String tag, String message) {
        app.crypto.AppLogger.INSTANCE.log(tag, message);
    }

    public static void logWarn(String tag, String message) {
        app.crypto.AppLogger.INSTANCE.log(tag, message);
    }

    public static void logD(String tag, String message) {
        app.crypto.AppLogger.INSTANCE.log(tag, message);
    }
}
