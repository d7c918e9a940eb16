package app.deviceid;

/**
 * Logs exceptions that escape a thread.
 */
public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
	
	@Override
	public final void uncaughtException(Thread t, Throwable e) {
		// The thread's name is passed along with the throwable, so a failure can be traced to its
		// thread.
		io.sentry.config.b_2.l("Thread " + t.getName() + " threw exception", e);
	}
}
