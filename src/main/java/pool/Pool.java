/*
 * Pools released objects up to maxPoolSize; SimplePool rejects a size of zero or less.
 */
package pool;

import androidx.core.util.Pools;

/**
 * A pool that keeps up to the given number of released instances for reuse (androidx.core's SimplePool).
 */
public class Pool extends Pools.SimplePool<Object> {

    public Pool(final int maxPoolSize) {
        super(maxPoolSize);
    }
}
