/*
 * Emits the first selected way's index to widgetResults, or -1 if none is selected.
 */
package app.torlanor

internal suspend fun findSelectedJob(viewModel: TorlaNorPresenter) {
    val checkedIndex = viewModel.enabledWaysFlow.value.indexOfFirst { it.isSelected }
    viewModel.widgetResults.emit(checkedIndex)
}
