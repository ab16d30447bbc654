/*
 * Holds one process-wide worker pool that runs on a single thread.
 */
package app.di2;

import concurrency.WorkerPool;

public abstract class Defaults {
    public static final WorkerPool singleThreadPool = new WorkerPool(1);
}
