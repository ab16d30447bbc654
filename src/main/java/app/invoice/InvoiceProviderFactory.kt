/*
 * A Provider whose get() builds a new object on every call, with the kind chosen by id.
 */
package app.invoice

import app.router.InternalRouter
import app.welritec.ui.FragmentHandlerProvider
import javax.inject.Provider
import log.LoggerFactory
import payment.flow.StateManager

/** The graph's objects made from five dependencies, by id: 1 the sheet's router (its fourth dependency is the web payment screen's provider, handed on as it is). Id 2 makes an object of a screen not in this build yet. */
class InvoiceProviderFactory(
    private val p1: Provider<Any?>,
    private val p2: Provider<Any?>,
    private val p3: Provider<Any?>,
    private val p4: Provider<Any?>,
    private val p5: Provider<Any?>,
    private val id: Int,
) : Provider<Any?> {
    override fun get(): Any? = when (id) {
        // For id 1, the first, third and fifth providers are resolved and cast at once, and a
        // wrong type throws ClassCastException. p4 is passed on unresolved. Any other id throws an
        // AssertionError carrying that id.
        1 -> InternalRouter(p1.get() as FragmentHandlerProvider, p3.get() as StateManager, p4, p5.get() as LoggerFactory)
        else -> throw AssertionError(id)
    }
}
