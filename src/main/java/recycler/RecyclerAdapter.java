package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter whose holders are ItemViewHolder and whose parent is the RecyclerView. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
