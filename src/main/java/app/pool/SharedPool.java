/*
 * One ObjectPool shared process-wide, created when the class first loads.
 */
package app.pool;

import pooling.ObjectPool;

public abstract class SharedPool {

    public static final ObjectPool instance = new ObjectPool(4);
}
