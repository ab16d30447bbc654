package app.random;

/**
 * The platform random source as the other random package names it.
 */
public abstract class RandomProvider extends RandomSource {
}
