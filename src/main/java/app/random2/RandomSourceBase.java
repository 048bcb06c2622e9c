/*
 * Implements nextInt2 by drawing from the full int range of whatever Random a subclass supplies.
 */
package app.random2;

import java.util.Random;

public abstract class RandomSourceBase extends PayCallback {
	@Override
	public final int nextInt2() {
		return getRandom().nextInt();
	}

	public abstract Random getRandom();
}
