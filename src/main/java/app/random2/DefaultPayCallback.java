package app.random2;

import com.bumptech.glide.g_2;

import java.util.Random;

public final class DefaultPayCallback extends RandomSourceBase {
	public final RandomThreadLocal randomHolder = new RandomThreadLocal();

	@Override
	public final Random getRandom() {
		// Never null, because initialValue supplies an instance on first access.
		Object obj = randomHolder.get();
		g_2.e(obj, "implStorage.get()");
		return (Random) obj;
	}
}
