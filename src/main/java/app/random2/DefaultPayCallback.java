/*
 * Supplies integers from a per-thread java.util.Random held in a RandomThreadLocal, so threads do
 * not share one generator.
 */
package app.random2;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPayCallback extends RandomSourceBase {
	public final RandomThreadLocal randomHolder = new RandomThreadLocal();

	@Override
	public final Random getRandom() {
		Object random = randomHolder.get();
		Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
		return (Random) random;
	}
}
