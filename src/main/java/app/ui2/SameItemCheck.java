/*
 * An equality-based comparison singleton: two nulls match, null never matches a non-null item, and
 * otherwise equals decides.
 */
package app.ui2;

import lambdas.Lambda2;

/** ItemAdapter's default item comparison: two items are the same, and have the same contents, when equal. */
public final class SameItemCheck implements Lambda2 {

    public static final SameItemCheck INSTANCE = new SameItemCheck();

    private SameItemCheck() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
