/*
 * Abstract integer source with two shared instances: a serializable front, and the one
 * Platforms.current creates, which that front delegates to.
 */
package app.random2;

import util.throwable.Platforms;

public abstract class PayCallback {
	public static final DefaultRandomSource serializingSource = new DefaultRandomSource();

	public abstract int nextInt2();
	public static final PayCallback secureSource = Platforms.current.createCallback();
}
