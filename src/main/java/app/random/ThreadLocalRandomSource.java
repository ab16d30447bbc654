/*
 * Returns the Random held in randomHolder on each getRandom call, checking that it is non-null
 * before the cast.
 */
package app.random;

import androidx.compose.ui.platform.t0_2;

import java.util.Random;

import intrinsics.KotlinIntrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    public final t0_2 randomHolder = new t0_2(1);

    @Override
    public final Random getRandom() {
        Object random = randomHolder.get();
        KotlinIntrinsics.checkNotNull("get(...)", random);
        return (Random) random;
    }
}
