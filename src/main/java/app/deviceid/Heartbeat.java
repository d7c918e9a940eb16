package app.deviceid;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Repeatedly sends message 23 to the owner's handler, waiting on the owner's queue
 * between sends; the wait starts at 100 ms and grows tenfold up to 10 seconds.
 */
public final class Heartbeat implements Runnable {
	
	public final EventDispatcher owner;

	public Heartbeat(EventDispatcher owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
        int sleepMs = 100;
        // The loop never exits, so this runnable occupies its thread for the thread's whole life.
        while (true) {
            try {
                // Used only as a timed wait. Any polled element is discarded, so an arriving event
                // just ends the wait early. Interrupts are swallowed.
                owner.eventQueue.poll(sleepMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) { }

            Handler handler = owner.handler;
            handler.getClass();
            Message msg = Message.obtain();
            msg.what = 23;
            msg.obj = null;
            handler.sendMessage(msg);

            // The wait grows 100, 1000, 10000 ms, then stays at 10000.
            sleepMs = Math.min(sleepMs * 10, 10000);
        }
	}
}
