/*
 * Tells DiffUtil how two payment-way lists relate, so only the changed rows rebind.
 */
package app.torlanor.adapter

import androidx.recyclerview.widget.DiffUtil
import ways.WayItem

/** Compares two lists of payment-way rows: a row is the same way, its content the same selection. */
class TorlaNorDiffCallback(
    private val oldItems: List<WayItem>,
    private val newItems: List<WayItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Matching on the way lets a row that moved be animated as a move, rather than as a removal
     * and an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].way == newItems[newItemPosition].way

    /**
     * WayItem equality decides whether a row that is still present gets rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
