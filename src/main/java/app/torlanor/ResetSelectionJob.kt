/*
 * Clears the enabled way items, then emits ActionHidden to the commands flow.
 */
package app.torlanor

import app.ui.animation.ActionHidden

internal suspend fun resetSelectionJob(viewModel: TorlaNorPresenter) {
    viewModel.enabledWaysFlow.value = emptyList()
    viewModel.commands.emit(ActionHidden)
}
