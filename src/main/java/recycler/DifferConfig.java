/*
 * Builds an AsyncDifferConfig whose two item checks call the lambdas held in the callback's k and
 * l fields.
 */
package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.manager.j_2;

import java.util.concurrent.Executor;

import lambdas.Lambda2;

/**
 * A differ's configuration (AsyncDifferConfig): lists are diffed on [executor], items compared with the callback's
 * two checks (k: same item, l: same contents).
 */
public final class DifferConfig {

    public final AsyncDifferConfig<Object> config;

    public DifferConfig(final Executor executor, final j_2 callback) {
        final DiffUtil.ItemCallback<Object> itemCallback = new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                // The lambda's result is cast and unboxed, so a null or non-Boolean result throws
                // here on the diff thread.
                return (Boolean) ((Lambda2) callback.k).apply(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return (Boolean) ((Lambda2) callback.l).apply(oldItem, newItem);
            }
        };
        // Only the background executor is set; results reach the main thread through
        // AsyncListDiffer's default executor.
        this.config = new AsyncDifferConfig.Builder<>(itemCallback).setBackgroundThreadExecutor(executor).build();
    }
}
