/*
 * Shows the payment ways as checkable text rows. Each bind rewrites a row's title, check mark and
 * click listener, so a recycled row never keeps an earlier way's handler.
 */
package app.torlanor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.torlanor.PaymentWay
import ru.talrotia.gpt.chat.mobile.R
import ways.WayItem

/**
 * The rows of the payment-ways list: each way's title, checked when selected. A tap on a row
 * reports its way to [onWayClicked]. TorlaNorCollector diffs new lists into [items].
 */
class TorlaNorAdapter : RecyclerView.Adapter<TorlaNorAdapter.WayViewHolder>() {

    /**
     * Assigning a new list does not redraw by itself; a notify call or a diff dispatch must
     * follow.
     */
    var items: List<WayItem> = emptyList()

    /**
     * Read at click time, so setting it after binding still takes effect. While it is null, taps
     * do nothing.
     */
    var onWayClicked: ((PaymentWay) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WayViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.welritec_ways_item, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: WayViewHolder, position: Int) {
        val item = items[position]
        holder.title.setText(titleOf(item.way))
        holder.title.isChecked = item.isSelected
        holder.title.setOnClickListener { onWayClicked?.invoke(item.way) }
    }

    class WayViewHolder(val title: CheckedTextView) : RecyclerView.ViewHolder(title)

    /**
     * The when covers every PaymentWay with no else branch, so a new way will not compile until it
     * gets a title.
     */
    private fun titleOf(way: PaymentWay) = when (way) {
        PaymentWay.BISTRO -> R.string.welritec_ways_title_bistro
        PaymentWay.WEBPAY -> R.string.welritec_ways_title_webpay
        PaymentWay.TINKOFF -> R.string.welritec_ways_title_tinkoff
        PaymentWay.SBOLPAY -> R.string.welritec_ways_title_sbolpay
        PaymentWay.MOBILE -> R.string.welritec_ways_title_mobile
        PaymentWay.CARD -> R.string.welritec_ways_title_card
    }
}
