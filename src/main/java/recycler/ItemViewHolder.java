package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under the name its subclasses use.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(final View itemView) {
        super(itemView);
    }
}
