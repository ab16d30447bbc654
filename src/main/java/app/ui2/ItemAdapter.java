/*
 * Shows a list in a RecyclerView through view bindings, with list changes worked out by a
 * ListDiffer that reports them to this adapter through an AdapterListUpdateCallback. The
 * constructor sets the inflate step, the item comparison and the end-of-list action to fixed
 * singletons; only the bind step comes from the caller. Row count and row data are both read from
 * the differ's current list, so the adapter keeps no list of its own.
 */
package app.ui2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import bindings.Binding;

import intrinsics.KotlinIntrinsics;
import items.ItemBindAction;
import items.ItemInflateAction;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import lambdas.Lambda2;
import lambdas.Lambda3;

import recycler.DifferConfig;
import recycler.DifferConfigBuilder;
import recycler.ListChangedListener;
import recycler.ListDiffer;
import recycler.RecyclerAdapter;

public final class ItemAdapter extends RecyclerAdapter {

    public final ListDiffer differ;
    public final Lambda3 bindingFactory;
    public final Lambda2 itemBinder;
    public final Function0 onEndReached;

    public ItemAdapter(final ItemBindAction itemBinder) {
        super();

        final ItemInflateAction inflateAction = ItemInflateAction.INSTANCE;
        final SameItemCheck areItemsSame = SameItemCheck.INSTANCE;
        final EmptyEndReachedAction endReached = EmptyEndReachedAction.INSTANCE;

        final com.bumptech.glide.manager.j_2 callback = new com.bumptech.glide.manager.j_2();
        callback.k = areItemsSame;
        callback.l = areItemsSame;
        final ListChangedListener listListener = new ListChangedListener(this);
        final Object sharedValue = ListDiffer.shared;
        final AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);

        final DifferConfigBuilder c = new DifferConfigBuilder();
        // A static two-thread pool is created lazily and shared by every builder that has no
        // executor. Checking again inside the lock stops two constructors running at once from
        // each creating a pool.
        if (c.executor == null) {
            synchronized (DifferConfigBuilder.executorLock) {
                if (DifferConfigBuilder.diffExecutor == null) {
                    DifferConfigBuilder.diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            c.executor = DifferConfigBuilder.diffExecutor;
        }
        final Executor executorService = c.executor;
        final DifferConfig config = new DifferConfig(executorService, callback);
        this.differ = new ListDiffer(updateCallback, config);
        differ.listeners.add(listListener);
        this.itemBinder = itemBinder;
        this.bindingFactory = inflateAction;
        this.onEndReached = endReached;
    }

    @Override
    public final int getItemCount() {
        final List original = differ.currentList;
        return original.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BindingViewHolder h = (BindingViewHolder) viewHolder;
        // Binding the last row fires onEndReached. With 10 items, position 9 triggers it, and so
        // does every later rebind of that row.
        if (position >= getItemCount() - 1) {
            onEndReached.invoke();
        }
        final Object value = differ.currentList.get(position);
        KotlinIntrinsics.checkNotNullExpressionValue("data", value);
        itemBinder.apply(value, h.binding);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int n) {
        // The view type argument is not read, so every row gets a binding from the same factory.
        KotlinIntrinsics.checkNotNullParameter("parent", recyclerView);
        final LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        KotlinIntrinsics.checkNotNullExpressionValue("from(parent.context)", from);
        // The factory receives the inflater from the parent's context, the parent and FALSE, and
        // whatever it returns becomes the holder's binding.
        return new BindingViewHolder((Binding)bindingFactory.apply(from, recyclerView, Boolean.FALSE));
    }
}
