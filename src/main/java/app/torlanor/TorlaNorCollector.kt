/*
 * Applies flow values to a TorlaNorView according to mode: mode 0 diffs a new way item list into
 * the adapter, and mode 1 scrolls the list toward a selected index. Values arrive as Any? and are
 * cast, so a value of the wrong type for the mode throws ClassCastException, and a mode other than
 * 0 or 1 ignores every value.
 */
package app.torlanor

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torlanor.adapter.TorlaNorDiffCallback
import app.ui2.SlowSmoothScroller
import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView
import kotlinx.coroutines.flow.FlowCollector
import ways.WayItem

/**
 * Collects either the payment way items (mode 0) or the selected item index (mode 1) into a
 * [TorlaNorView].
 */
class TorlaNorCollector(
    private val view: TorlaNorView,
    private val mode: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // List of updated items → diff-update the adapter.
            MODE_UPDATE_LIST -> {
                val newItems = value as List<WayItem>
                val adapter = view.torlaNorAdapter
                // The diff compares the adapter's current items with the new list, so it must run
                // before adapter.items is replaced.
                DiffUtil.calculateDiff(TorlaNorDiffCallback(adapter.items, newItems))
                    .dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                adapter.items = newItems
            }

            // Selected index → smooth-scroll to it unless it is already completely visible.
            MODE_SCROLL_TO_INDEX -> {
                val selectedIndex = (value as Number).toInt()
                val layoutManager = view.layoutManager as LinearLayoutManager

                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()

                // Example: with positions 2 to 5 fully visible, index 7 scrolls and index 4 does
                // not. An index of -1 from an empty selection equals NO_POSITION and never
                // scrolls.
                val needsScroll =
                    (selectedIndex !in firstVisible..lastVisible) &&
                        selectedIndex != RecyclerView.NO_POSITION
                if (needsScroll) {
                    (view.layoutManager as LinearLayoutManager).startSmoothScroll(
                        SlowSmoothScroller(view.context).apply { targetPosition = selectedIndex }
                    )
                }
            }
        }
    }

    private companion object {
        const val MODE_UPDATE_LIST = 0
        const val MODE_SCROLL_TO_INDEX = 1
    }
}
