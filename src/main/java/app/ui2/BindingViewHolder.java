/*
 * Wraps a view binding in a RecyclerView holder whose item view is the binding's root, keeping the
 * binding so rows can fill it later.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import intrinsics.KotlinIntrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BindingViewHolder(final ViewBinding binding) {
        super(binding.getRoot());
        KotlinIntrinsics.checkNotNullParameter("binding", binding);
        this.binding = binding;
    }
}
