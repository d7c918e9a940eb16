/*
 * release() sets the released and running flags under the object's lock, runs the stored cleanup
 * outside the lock, and then clears running and calls notifyAll.
 */
package app.media;

import androidx.fragment.app.CancelTask;
import androidx.media3.exoplayer.analytics.CancelCallbacks;

import app.work.Cancellable;

// Runs the pending cleanup at most once and wakes up waiters when it has finished.
@Deprecated
public final class ReleaseGuard {
  public boolean released;
  public boolean running;
  public CancelCallbacks pendingCleanup;

  public final void release() {
    CancelCallbacks cleanup;
    synchronized (this) {
      if (released) {
        return;
      }
      released = true;
      running = true;
      cleanup = pendingCleanup;
    }
    if (cleanup != null) {
      runSafely(cleanup);
    }
    synchronized (this) {
      running = false;
      notifyAll();
    }
  }

  private void runSafely(CancelCallbacks cleanup) {
    try {
      // When no task is set, the cancellable is cancelled first and afterCancel runs after it.
      CancelTask thread = (CancelTask) cleanup.task;
      if (thread == null) {
        ((Cancellable) cleanup.cancellable).cancel();
        ((Runnable) cleanup.afterCancel).run();
      } else {
        thread.run();
      }
    } catch (Throwable e) {
      // On failure, release() never reaches its own reset, so running is cleared and waiters are
      // woken here before the error is rethrown.
      synchronized (this) {
        running = false;
        notifyAll();
      }
      throw e;
    }
  }
}
