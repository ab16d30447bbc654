/*
 * Returns the calling thread's ThreadLocalRandom, which should be used only on that thread and
 * never handed to other threads.
 */
package app.random2;

import app.random.RandomSource;
import intrinsics.KotlinIntrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSource {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        KotlinIntrinsics.checkNotNullExpressionValue("current(...)", random);
        return random;
    }
}
