/*
 * Starts a dedicated HandlerThread named "EventsHandler" and builds an EventHandler on its looper,
 * which other code reaches through the handler field. The Application comes from
 * KeyConfig.config.context. lifecycleListener is set later under lock, and eventQueue holds at
 * most one item.
 */
package app.deviceid;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

public final class EventDispatcher {
    public final Application application;
    public ActivityPauseTracker lifecycleListener;
    public final Object lock = new Object();
    public final LinkedBlockingQueue<Object> eventQueue;
    public final EventHandler handler;
    public EventDispatcher(ServiceContainer services) {
        this.eventQueue = new LinkedBlockingQueue<>(1);
        this.application = (Application) KeyConfig.config.context;
        HandlerThread listenerThread = new HandlerThread("EventsHandler");
        LoggingExceptionHandler exceptionHandler = new LoggingExceptionHandler();
        listenerThread.setUncaughtExceptionHandler(exceptionHandler);
        listenerThread.start();
        Looper looper = listenerThread.getLooper();
        EventHandler handler = new EventHandler(looper, services);
        this.handler = handler;
    }
}
