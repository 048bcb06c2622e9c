/*
 * Prints the uncaught throwable's toString, not its stack trace, to standard output.
 */
package app.task;

public final class LoggingUncaughtHandler implements Thread.UncaughtExceptionHandler {
	@Override
	public final void uncaughtException(Thread thread, Throwable throwable) {
		System.out.println(throwable);
	}
}
