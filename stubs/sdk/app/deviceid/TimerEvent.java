// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public final class TimerEvent {
    public final int kind;
    public final Object data;
    public final long time;
    public final long duration;
    public boolean finished;

    public TimerEvent(int kind, Object data, long time, long duration) {
        this.kind = kind;
        this.data = data;
        this.time = time;
        this.duration = duration;
    }
}
