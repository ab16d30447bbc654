/*
 * Holds one card row of the list. The constructor looks up the description, icon and name views
 * inside the row and wraps them in a CardItemBinding. It then attaches a ClickHandler carrying the
 * given callback to the row root. The adapter reference lets bind code reach the shared image
 * RequestManager, and card is replaced on each bind.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.click.ClickHandler;
import bindings.CardItemBinding;
import callbacks.ItemClickCallback;
import common.KotlinIntrinsics;
import icons.BindingViews;
import paymentdata.ConfirmRequest;
import recycler.ViewHolderBase;
import res.ResIds;

public final class CardViewHolder extends ViewHolderBase {
    public final CardItemBinding binding;
    public static final int $stable;
    /**
     * Set by CardsAdapter.onBindViewHolder; it stays null until the first bind.
     */
    public ConfirmRequest card;
    public final CardsAdapter adapter;

    static {
        $stable = 0;
    }

    public CardViewHolder(CardsAdapter cardsAdapter, View view, ItemClickCallback onClick) {
        super(view);
        KotlinIntrinsics.checkNotNullParameter("onClick", onClick);
        this.adapter = cardsAdapter;

        // viewId always holds the id of the lookup just tried, so when one returns null the
        // exception below names the view that was not found, not the first or last in the list.
        int viewId = ResIds.cardDescription;
        TextView textView = (TextView) BindingViews.findChildView(view, viewId);
        if (textView != null) {
            viewId = ResIds.cardIcon;
            ImageView imageView = (ImageView) BindingViews.findChildView(view, viewId);
            if (imageView != null) {
                viewId = ResIds.cardName;
                TextView textView2 = (TextView) BindingViews.findChildView(view, viewId);
                if (textView2 != null) {
                    // The row view is cast to ConstraintLayout, so the inflated card row must have
                    // one at its root.
                    this.binding = new CardItemBinding((ConstraintLayout) view, textView, imageView, textView2);

                    ((ConstraintLayout) view).setOnClickListener(new ClickHandler(this, 1, onClick));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
