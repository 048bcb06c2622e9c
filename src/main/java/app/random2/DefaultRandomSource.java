/*
 * Delegates to the shared secureSource; serialization substitutes a holder that resolves back to
 * serializingSource.
 */
package app.random2;

import java.io.Serializable;

public final class DefaultRandomSource extends PayCallback implements Serializable {
	private final Object writeReplace() {
		return SerialSingletonHolder.INSTANCE;
	}

	@Override
	public final int nextInt2() {
		return PayCallback.secureSource.nextInt2();
	}
}
