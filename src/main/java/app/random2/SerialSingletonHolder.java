/*
 * Serialized form of DefaultRandomSource; readResolve turns each deserialized copy back into the
 * shared PayCallback.serializingSource.
 */
package app.random2;

import java.io.Serializable;

public final class SerialSingletonHolder implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final SerialSingletonHolder INSTANCE = new SerialSingletonHolder();

	private final Object readResolve() {
		return PayCallback.serializingSource;
	}
}
