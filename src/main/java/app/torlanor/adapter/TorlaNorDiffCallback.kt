package app.torlanor.adapter

import androidx.recyclerview.widget.DiffUtil
import app.torlanor.model.PaymentWayItem

/** Compares two lists of payment-way rows: a row is the same way, its content the same selection. */
class TorlaNorDiffCallback(
    private val oldItems: List<PaymentWayItem>,
    private val newItems: List<PaymentWayItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].way == newItems[newItemPosition].way

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
