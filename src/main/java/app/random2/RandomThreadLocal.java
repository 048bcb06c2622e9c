/*
 * Creates a new java.util.Random the first time each thread calls get.
 */
package app.random2;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
	@Override
	public Random initialValue() {
		return new Random();
	}
}
