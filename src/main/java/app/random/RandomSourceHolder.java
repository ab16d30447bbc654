/*
 * Chooses, once when the class loads, the RandomSource shared through randomSource.
 */
package app.random;

public abstract class RandomSourceHolder {
    public static final DefaultRandom constants = new DefaultRandom();
    public static final RandomSource randomSource;

    static {
        // A null API level skips the first branch and picks ThreadLocalRandomProvider, as level 34
        // or higher does.
        Integer apiLevel = platform.PlatformVersion.apiLevel;
        // API levels below 34 use ThreadLocalRandomSource
        randomSource = apiLevel != null && apiLevel.intValue() < 34
                ? new ThreadLocalRandomSource()
                : new app.random2.ThreadLocalRandomProvider();
    }
}
