/*
 * One Provider class that chooses what to build by its id.
 */
package main

import javax.inject.Provider
import ui.productitem.PayWidgetHandlerImpl

/**
 * The graph's objects made from eight dependencies, by id: 1 the pay widget's state the cards screen shares. The other
 * ids make objects of screens not in this build yet.
 */
class MainProviderFactory(
    private val p1: Provider<Any?>,
    private val p2: Provider<Any?>,
    private val p3: Provider<Any?>,
    private val p4: Provider<Any?>,
    private val p5: Provider<Any?>,
    private val p6: Provider<Any?>,
    private val p7: Provider<Any?>,
    private val p8: Provider<Any?>,
    private val id: Int,
) : Provider<Any?> {
    /**
     * Each get returns a new instance, so sharing one relies on the caller keeping it. Any id but
     * 1 throws AssertionError carrying the id; for example, id 2 fails on its first get.
     */
    override fun get(): Any? = when (id) {
        1 -> PayWidgetHandlerImpl()
        else -> throw AssertionError(id)
    }
}
