// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** The SDK's event sender; with no SDK server here it has nothing to send and ends at once. */
public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;

    public DispatchTask(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
    }
}
