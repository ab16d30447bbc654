/*
 * Narrows view-holder creation to a RecyclerView parent, with plain ViewHolder as the holder type.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter whose holders are RecyclerView.ViewHolder and whose parent is the RecyclerView. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as parent; final routes every call to
        // the abstract overload.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
