package checks;

/**
 * Dagger's check on the value a provider returns (dagger.internal.Preconditions).
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the value, or throws NullPointerException when a provider returned null.
     */
    public static <T> T checkNotNullFromProvides(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
