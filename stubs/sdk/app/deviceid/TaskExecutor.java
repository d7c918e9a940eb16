// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the tasks it is handed on one background thread. */
public final class TaskExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "deviceid-tasks");
        thread.setDaemon(true);
        return thread;
    });
}
