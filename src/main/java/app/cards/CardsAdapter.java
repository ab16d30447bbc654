/*
 * Feeds a RecyclerView with CardItem rows held in items. onCreateViewHolder inflates the card row
 * layout and wraps it in a CardViewHolder that shares this adapter's click callback.
 * onBindViewHolder pushes one item's card into that holder: it picks the selected or normal
 * background, loads the icon URL through Glide or falls back to the placeholder, and fills in the
 * name and description.
 */
package app.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import bindings.CardItemBinding;
import callbacks.ItemClickCallback;
import cardlist.CardItem;
import clicks.CardClickAction;
import common.KotlinIntrinsics;
import paymentdata.ConfirmRequest;
import recycler.AdapterBase;
import recycler.ViewHolderBase;
import res.Drawables;
import res.Layouts;
import textutil.TextChecks;

public final class CardsAdapter extends AdapterBase {
    /**
     * Backs getItemCount and onBindViewHolder; every element must be a CardItem or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    public final RequestManager requestManager;
    public final ItemClickCallback onCardClick;
    public com.bumptech.glide.manager.j_2 requestManagerFragment;

    public CardsAdapter(RequestManager requestManager, CardClickAction onCardClick) {
        KotlinIntrinsics.checkNotNullParameter("requestManager", requestManager);
        this.requestManager = requestManager;
        this.onCardClick = onCardClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        CardItem cardItem = (CardItem) this.items.get(position);

        CardViewHolder holder = (CardViewHolder) viewHolderBase;
        KotlinIntrinsics.checkNotNullParameter("cardItem", cardItem);
        ConfirmRequest card = cardItem.card;
        // The holder keeps the card last bound to it, replacing the previous one when the row is
        // reused for another position.
        holder.card = card;

        // Example: an item with selected true gets selectedCardBackground, and any other gets
        // cardBackground. Setting it on every bind stops a reused row from showing an earlier
        // row's background.
        int itemBgRes = cardItem.selected ? Drawables.selectedCardBackground : Drawables.cardBackground;
        CardItemBinding binding = holder.binding;
        int bindingType = binding.bindingType;
        binding.root.setBackgroundResource(itemBgRes);

        String str = card.iconUrl;
        Object iconView = binding.iconView;
        // A null URL, or one that TextChecks.isBlank reports blank, skips Glide and sets the
        // placeholder directly. Otherwise Glide shows the same placeholder while it loads the URL
        // at high priority, so the icon is never left empty in either case.
        if (str != null && !TextChecks.isBlank(str)) {
            RequestManager requestManager = holder.adapter.requestManager;
            requestManager.getClass();
            RequestBuilder builder = requestManager.asDrawable();
            ((RequestBuilder) ((RequestBuilder) builder.load(card.iconUrl).placeholder(Drawables.cardPlaceholder)).priority(Priority.HIGH)).into((ImageView) iconView);
        } else {
            ((ImageView) iconView).setImageResource(Drawables.cardPlaceholder);
        }
        binding.nameView.setText(card.name);
        TextView desc = binding.descriptionView;
        String description = card.description;
        desc.setText(description);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = layoutInflater.inflate(Layouts.cardItemView, parent, false);
        KotlinIntrinsics.checkNotNullExpressionValue("from(parent.context)\n   …item_view, parent, false)", inflate);
        // Every holder gets the same onCardClick callback.
        return new CardViewHolder(this, inflate, this.onCardClick);
    }
}
