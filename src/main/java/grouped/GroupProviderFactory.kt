/*
 * Builds a new graph object on every get call. The id decides which of the four providers it reads
 * and what it casts their results to.
 */
package grouped

import app.payment.PaymentErrorViewModel
import app.router.Navigator
import app.welritec.di.NativeViewModelsProvider
import app.webview.WebPaymentFragment
import app.webview.WebViewViewModel
import javax.inject.Provider
import log.LoggerFactory
import security.CertificateValidator
import viewmodel.ProviderViewModelFactory
import payment.flow.FinishCodeReceiver
import payment.flow.StateManagerImpl
import purchase.CreatePurchaseModel
import purchase.PurchaseCreator

/**
 * The graph's objects made from four dependencies, by id: 0 is the purchase model (the flow's state manager and the
 * host's purchase creation), 3 the result screen's view model, 5 the web payment
 * screen (with the certificates its pages are checked against). The other ids make objects of screens not in this build yet.
 */
class GroupProviderFactory(
    private val first: Provider<Any?>,
    private val second: Provider<Any?>,
    private val third: Provider<Any?>,
    private val fourth: Provider<Any?>,
    private val id: Int,
) : Provider<Any?> {
    /**
     * Each call asks the providers again. Ids 1, 2 and 4, and any other unlisted id, throw
     * AssertionError carrying the id. Each cast throws if a provider yields another type.
     */
    override fun get(): Any? = when (id) {
        0 -> CreatePurchaseModel(first.get() as StateManagerImpl, second.get() as PurchaseCreator)
        3 -> PaymentErrorViewModel(third.get() as Navigator, first.get() as FinishCodeReceiver)
        // The view-model map must hold a provider for WebViewViewModel, or casting the missing
        // entry throws.
        5 -> WebPaymentFragment(
            ProviderViewModelFactory((first.get() as NativeViewModelsProvider).viewModelProviders[WebViewViewModel::class.java] as Provider<*>),
            third.get() as CertificateValidator,
            fourth.get() as LoggerFactory,
        )
        else -> throw AssertionError(id)
    }
}
