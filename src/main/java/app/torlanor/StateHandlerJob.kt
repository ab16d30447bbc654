/*
 * Translates a widget state into widget requests: loading and success emit their requests, errors
 * emit ErrorRequest and then ActionError, and other states are ignored.
 */
package app.torlanor

import app.ui.animation.ActionError
import app.widget.ErrorWidgetState
import app.widget.LoadingWidgetState
import app.widget.SuccessWidgetState
import app.widget.WidgetState

internal suspend fun stateHandlerJob(viewModel: TorlaNorPresenter, state: WidgetState) {
    when (state) {
        is LoadingWidgetState -> viewModel.widgetRequests.emit(LoadingRequest)
        is SuccessWidgetState -> viewModel.widgetRequests.emit(SuccessRequest)
        is ErrorWidgetState -> {
            // The error request goes out before the ActionError command.
            viewModel.widgetRequests.emit(ErrorRequest(state.error))
            viewModel.commands.emit(ActionError)
        }
        else -> Unit
    }
}
