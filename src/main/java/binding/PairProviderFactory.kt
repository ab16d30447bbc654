/*
 * Builds one kind of graph object per instance, picked by the id fixed at construction, from two
 * providers. Each get() reads the providers anew and casts their results, so a provider of the
 * wrong type fails with a cast exception only when get() runs. Every call makes a fresh object
 * except id 9, which returns the first provider's object itself.
 */
package binding

import app.loading.LoadingFragment
import app.payment.PaymentErrorFragment
import app.payment.result.PaymentErrorHandler
import app.welritec.di.DefaultNativeViewModelsProvider
import app.welritec.di.NativeViewModelsProvider
import app.router.Navigator
import app.ui.screens.CardSavingViewModel
import confirmation.ConfirmationFragment
import invoice.details.InvoiceFragment
import javax.inject.Provider
import log.LoggerFactory
import manualupdate.ManualUpdateFragment
import manualupdate.ManualUpdateViewModel
import payment.flow2.LayoutInflaterThemeValidator
import presentation.PaymentButtonFactory
import purchase.CreatePurchaseModel
import status.StatusViewModel
import viewmodel.ProviderViewModelFactory

/**
 * The graph's objects made from two dependencies, by id: 7 the screens' inflater theme, 9 the purchase model, 12 the
 * screens' view models, 13 the SMS code screen, 14 the loading screen, 16 the card saving
 * screen's view model, 17 the invoice screen's pay button model, 22 the invoice details screen,
 * 23 the error/result screen, 25 the bank app's awaiting screen's view model, 26 that screen.
 * The other ids make objects of screens not in this build yet.
 */
class PairProviderFactory(private val first: Provider<Any?>, private val second: Provider<Any?>, private val id: Int) : Provider<Any?> {
    /**
     * Id 7 reads only the second provider, ids 9, 13, 22, 23 and 26 only the first, and id 17
     * neither. Any id not listed throws AssertionError carrying that id.
     */
    override fun get(): Any? = when (id) {
        7 -> LayoutInflaterThemeValidator(second.get() as LoggerFactory)
        9 -> first.get() as CreatePurchaseModel
        16 -> CardSavingViewModel(first.get() as Navigator, second.get() as analytics.Analytics)
        17 -> PaymentButtonFactory()
        12 -> DefaultNativeViewModelsProvider(first.get() as Map<*, *>, second.get() as LoggerFactory)
        13 -> ConfirmationFragment(first.get() as NativeViewModelsProvider)
        14 -> LoadingFragment(first.get() as NativeViewModelsProvider, second.get() as LayoutInflaterThemeValidator)
        22 -> InvoiceFragment(first.get() as NativeViewModelsProvider)
        // Looks up StatusViewModel's provider in the view-models map and wraps it in a factory.
        // With no such entry, casting the null to Provider fails.
        23 -> PaymentErrorFragment(
            ProviderViewModelFactory((first.get() as NativeViewModelsProvider).viewModelProviders[StatusViewModel::class.java] as Provider<*>)
        )
        // The first provider's object is passed on uncast.
        25 -> ManualUpdateViewModel(first.get(), second.get() as PaymentErrorHandler)
        26 -> ManualUpdateFragment(first.get() as NativeViewModelsProvider)
        else -> throw AssertionError(id)
    }
}
