/*
 * Forwards each draw unchanged to RandomSourceHolder.randomSource and reads that field again on
 * every call. None of the bit-taking or range logic lives here.
 */
package app.random;

/**
 * The default random (Random.Default): every draw goes to the platform source chosen in RandomSourceHolder.
 */
public final class DefaultRandom extends kotlin.random.Random {

    @Override
    public int nextBits(int bitCount) {
        // nextBits is forwarded as well, so the source's own nextBits decides how bits are taken,
        // and range checks for nextInt(until) also belong to the source.
        return RandomSourceHolder.randomSource.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomSourceHolder.randomSource.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return RandomSourceHolder.randomSource.nextInt(until);
    }

    @Override
    public long nextLong() {
        return RandomSourceHolder.randomSource.nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return RandomSourceHolder.randomSource.nextBoolean();
    }

    @Override
    public double nextDouble() {
        return RandomSourceHolder.randomSource.nextDouble();
    }

    @Override
    public float nextFloat() {
        return RandomSourceHolder.randomSource.nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        return RandomSourceHolder.randomSource.nextBytes(array);
    }
}
