/*
 * A click listener for list rows: whatever the kind, the holder is cast to CardViewHolder and its
 * card, when one is bound, goes to the callback.
 */
package app.ui.click

import android.view.View
import app.cards.CardViewHolder
import callbacks.ItemClickCallback

/** Row clicks; kind 1: a saved-card row hands its bound card to the callback. */
class ClickHandler(
    private val holder: Any,
    private val kind: Int,
    private val callback: ItemClickCallback,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> (holder as CardViewHolder).card?.let(callback::onItemClick)
        }
    }
}
