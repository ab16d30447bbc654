/*
 * Subclasses supply only getRandom. Every draw is delegated to it, and nextBits is cut from the
 * top bits of nextInt.
 */
package app.random;

import java.util.Random;

/**
 * A Kotlin Random that hands every draw to a java.util.Random supplied by the subclass
 * (the standard library's AbstractPlatformRandom).
 */
public abstract class RandomSource extends kotlin.random.Random {

    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits. For 8, the shift of 24 leaves a value in 0..255 and the
        // mask is -1. For 0, Java reduces the shift of 32 to 0, but the mask becomes 0, so the
        // result is 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // Fills the given array in place and returns that same array.
        getRandom().nextBytes(array);
        return array;
    }
}
