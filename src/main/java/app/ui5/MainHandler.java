/*
 * Lazily created singleton that, when constructed, registers a callback on a Handler bound to the
 * main looper. The callback claims only messages whose what is 0, reading the MessagePayload from
 * message.obj under lock. Other codes return false, which lets the Handler's own handleMessage run
 * for them.
 */
package app.ui5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler {
    public static MainHandler instance;
    public final Object lock = new Object();

    public static final class MessagePayload {
    }

    public MainHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override // android.os.Handler.Callback
            public final boolean handleMessage(Message message) {
                if (message.what != 0) {
                    return false;
                }
                MainHandler mainHandler = MainHandler.this;
                MessagePayload messagePayload = (MessagePayload) message.obj;
                synchronized (mainHandler.lock) {
                    // a missing payload fails with a NullPointerException
                    if (messagePayload == null || messagePayload == null) {
                        messagePayload.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
