package app.random;

import com.bumptech.glide.g_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends app.random2.RandomSourceBase {
    @Override
    public final Random getRandom() {
        // Each call returns the calling thread's generator, so callers should not share it across
        // threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        g_2.e(random, "current()");
        return random;
    }
}
