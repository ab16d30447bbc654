/*
 * Translates a product item state into widget requests: loading emits LoadingRequest, errors emit
 * ErrorRequest with the cause and then ActionError, anything else does nothing.
 */
package app.torlanor

import app.ui.animation.ActionError
import ui.productitem.ErrorState
import ui.productitem.LoadingState
import ui.productitem.ProductItemState

internal suspend fun actionHandlerJob(viewModel: TorlaNorPresenter, action: ProductItemState) {
    when (action) {
        is LoadingState -> viewModel.widgetRequests.emit(LoadingRequest)
        is ErrorState -> {
            viewModel.widgetRequests.emit(ErrorRequest(action.cause))
            viewModel.commands.emit(ActionError)
        }
        else -> Unit
    }
}
