package app.ui2;

import bindings.Binding;

import recycler.ItemViewHolder;

import runtime.KotlinIntrinsics;

public final class BindingViewHolder extends ItemViewHolder {

    public final Binding binding;

    public BindingViewHolder(final Binding binding) {
        // The binding's root view becomes the item view. The binding is kept for item binders.
        super(binding.getRoot());
        KotlinIntrinsics.checkNotNullParameter("binding", binding);
        this.binding = binding;
    }
}
