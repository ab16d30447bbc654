/*
 * Rebuilds the payment way items under the selection mutex, stores and logs the enabled ways,
 * updates widget visibility, selects a way and then publishes the items.
 */
package app.torlanor

import app.analytics.AnalyticsImpl
import app.analytics.TorlaNorEvent
import app.mapping.toAnalyticsWays

internal suspend fun loadTorlaNor(viewModel: TorlaNorPresenter) {
        val mutex = viewModel.selectionMutex
        mutex.lock(null)
        try {
            val currentWay = viewModel.paymentWaySelector.selected.value
            val items = viewModel.buildWayItems(currentWay)

            viewModel.enabledWays = items.map { it.way }

            (viewModel.analytics as AnalyticsImpl).logEvent(
                TorlaNorEvent(toAnalyticsWays(viewModel.enabledWays))
            )

            viewModel.updateWidgetVisibility(items)

            // Prefer the selected item, otherwise fall back to the first one.
            val selectedWay =
                (items.firstOrNull { it.isSelected } ?: items.firstOrNull())?.way
            // With an empty item list no way is selected, but the empty list is still emitted.
            if (selectedWay != null) {
                viewModel.paymentWaySelector.select(selectedWay)
            }

            viewModel.enabledWaysFlow.emit(items)
        } finally {
            // Runs on every exit path, so a throwing step or cancellation never leaves the mutex
            // held.
            mutex.unlock(null)
        }
    }
