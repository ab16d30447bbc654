package main

import ui.productitem.PayWidgetHandlerImpl

/**
 * The graph's objects made from eight dependencies, by id: 1 the pay widget's state the cards screen shares. The other
 * ids make objects of screens not in this build yet.
 */
class MainProviderFactory(
    private val p1: nd.a_2,
    private val p2: nd.a_2,
    private val p3: nd.a_2,
    private val p4: nd.a_2,
    private val p5: nd.a_2,
    private val p6: nd.a_2,
    private val p7: nd.a_2,
    private val p8: nd.a_2,
    private val id: Int,
) : nd.a_2 {
    override fun get(): Any? = when (id) {
        1 -> PayWidgetHandlerImpl()
        else -> throw AssertionError(id)
    }
}
