/*
 * Keeps an adapter reference as Object and receives the differ's list changes.
 */
package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

/** Tells an adapter that its differ's list changed (ListAdapter's listener); the adapter needs no more than the update. */
public final class ListChangedListener implements AsyncListDiffer.ListListener<Object> {

    public final Object adapter;

    public ListChangedListener(final Object adapter) {
        this.adapter = adapter;
    }

    /**
     * Takes no action; adapter updates come through the differ's ListUpdateCallback instead.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<Object> previousList, @NonNull List<Object> currentList) {
    }
}
