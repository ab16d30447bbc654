/*
 * Narrows view-holder creation to a RecyclerView parent for the sheet's adapters.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter of the sheet's lists, whose holders are ViewHolderBase and whose parent is the RecyclerView.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderBase> {

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as parent, so the cast holds; final keeps subclasses on the
        // narrowed overload.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
