package binding

import app.loading.LoadingFragment
import app.payment.PaymentErrorFragment
import app.welritec.di.DefaultNativeViewModelsProvider
import app.welritec.di.NativeViewModelsProvider
import invoice.details.InvoiceFragment
import log.LoggerFactory
import payment.flow.StateManagerImpl
import payment.flow2.LayoutInflaterThemeValidator
import purchase.CreatePurchaseModel
import purchase.PurchaseCreator
import status.StatusViewModel
import viewmodel.ProviderViewModelFactory

/**
 * The graph's objects made from two dependencies, by id: 7 the screens' inflater theme, 8 the host's purchase
 * creation, 9 the purchase model, 12 the screens' view models, 14 the loading screen, 22 the invoice details screen, 23 the error/result
 * screen.
 * The other ids make objects of screens not in this build yet.
 */
class PairProviderFactory(private val first: nd.a_2, private val second: nd.a_2, private val id: Int) : nd.a_2 {
    override fun get(): Any? = when (id) {
        7 -> LayoutInflaterThemeValidator()
        8 -> first.get() as PurchaseCreator
        9 -> CreatePurchaseModel(first.get() as StateManagerImpl, second.get() as PurchaseCreator)
        12 -> DefaultNativeViewModelsProvider(first.get() as Map<*, *>, second.get() as LoggerFactory)
        14 -> LoadingFragment(first.get() as NativeViewModelsProvider, second.get() as LayoutInflaterThemeValidator)
        22 -> InvoiceFragment(first.get() as NativeViewModelsProvider, second.get() as LayoutInflaterThemeValidator)
        23 -> PaymentErrorFragment(
            ProviderViewModelFactory((first.get() as NativeViewModelsProvider).viewModelProviders[StatusViewModel::class.java] as nd.a_2)
        )
        else -> throw AssertionError(id)
    }
}
