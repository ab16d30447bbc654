/*
 * Rebuilds the way items for a newly selected way and stores them, then emits the selected item's
 * index, or -1 if none is selected.
 */
package app.torlanor

internal suspend fun selectedIndexJob(
        viewModel: TorlaNorPresenter,
        newSelection: PaymentWay,
    ) {
        val items = viewModel.buildWayItems(newSelection)
        viewModel.enabledWaysFlow.value = items
        val checkedIndex = items.indexOfFirst { it.isSelected }
        viewModel.widgetResults.emit(checkedIndex)
    }
