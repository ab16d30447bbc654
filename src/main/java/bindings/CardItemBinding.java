/*
 * Holds the views of one saved-card row, found beforehand and passed in, with getRoot returning
 * the row's ConstraintLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a saved-card row (layout welritec_card_item_view).
 */
public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView nameView;
    public final int bindingType;

    public CardItemBinding(ConstraintLayout root, TextView descriptionView, ImageView iconView, TextView nameView) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.nameView = nameView;
        // bindingType is always 0, because this is the only constructor and the field is final.
        this.bindingType = 0;
    }

    @Override
    public View getRoot() {
        // Returns the same layout given to the constructor.
        return root;
    }
}
