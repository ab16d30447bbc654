/*
 * Holds one builder's executor, plus a static diff executor shared by all builders and a static
 * lock object.
 */
package recycler;

import java.util.concurrent.Executor;

/** Builds a differ's configuration (AsyncDifferConfig.Builder): the background executor, one pool shared by all. */
public final class DifferConfigBuilder {

    public static final Object executorLock = new Object();

    public static Executor diffExecutor;

    public Executor executor;
}
