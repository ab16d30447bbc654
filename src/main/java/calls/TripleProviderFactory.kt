/*
 * Builds one kind of object per instance, picked by its fixed id, from three providers that are
 * read anew on each get(). Any id not listed throws AssertionError.
 */
package calls

import app.cards.PaymentFragment
import app.welritec.di.NativeViewModelsProvider
import invoices.InvoiceHolder
import javax.inject.Provider
import log.LoggerFactory
import payment.flow.LoadInvoiceDetailsInteractor
import phone.PhoneInputFragment

/**
 * The graph's objects made from three dependencies, by id: 2 loads an invoice's details into the holder, 3 is the
 * saved-cards screen, 4 the phone number input. The other ids make objects of screens not in this build yet.
 */
class TripleProviderFactory(
    private val first: Provider<Any?>,
    private val second: Provider<Any?>,
    private val third: Provider<Any?>,
    private val id: Int,
) : Provider<Any?> {
    override fun get(): Any? = when (id) {
        // Reads the first and third providers only. Ids 3 and 4 read only the first, so the second
        // provider is never asked.
        2 -> LoadInvoiceDetailsInteractor(first.get() as InvoiceHolder, third.get() as LoggerFactory)
        3 -> PaymentFragment(first.get() as NativeViewModelsProvider)
        4 -> PhoneInputFragment(first.get() as NativeViewModelsProvider)
        else -> throw AssertionError(id)
    }
}
