/*
 * Runs a posted task chosen by kind. Kind 0 treats the target as a CaptureSession, captures a
 * result and, if the session has a config, posts a CaptureCallback carrying that result to the
 * host's handler. Any other kind invokes the target as a Kotlin Function0.
 */
package app.deviceid;

/**
 * Runs one of several posted tasks, selected by its kind.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                System.currentTimeMillis();
                CaptureSession session = (CaptureSession) target;
                CaptureResult captureResult = session.capture();
                // Without a config, the captured result is dropped and no callback is posted.
                if ((CaptureConfig) session.config != null) {
                    ((CaptureHost) session.host).handler.post(new CaptureCallback(this, captureResult));
                }
                System.currentTimeMillis();
            }
            break;
            case 1:
            default:
                ((kotlin.jvm.functions.Function0<?>) target).invoke();
                break;
        }
    }
}
