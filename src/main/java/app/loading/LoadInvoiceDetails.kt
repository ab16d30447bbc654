/*
 * A suspend lambda that loads the invoice's details through the view model, logs the success and
 * then pushes the details screen.
 */
package app.loading

import app.dispatch.ActionFunction
import app.router.InternalRouter
import common.logDebug
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import status.LoadInfoResult

/** Loads the invoice's details, then opens the invoice details screen; a failure opens the error screen. */
class LoadInvoiceDetails(
    private val viewModel: LoadingViewModel,
    private val invoiceId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadInvoiceDetailsInteractor.load(invoiceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showError(e)
            // Returning here stops a failed load from logging success or navigating.
            return
        }
        viewModel.logger.logDebug(ActionFunction(16, LoadInfoResult(invoiceId, loaded = true)))
        (viewModel.router as InternalRouter).pushInvoiceDetailsScreen(null)
    }
}
