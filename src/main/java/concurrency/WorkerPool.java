/*
 * A fixed-size thread pool whose workers share one unbounded queue.
 */
package concurrency;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool of a fixed number of worker threads (Executors.newFixedThreadPool); the threads start
 * with the first task.
 */
public final class WorkerPool extends ThreadPoolExecutor {

    public WorkerPool(final int threads) {
        // threads must be positive; with core equal to max, the zero keep-alive never ends a
        // worker.
        super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
