/*
 * Adapts the way selector to the Listenable callback that the way widgets report taps through.
 */
package app.selection

import app.torlanor.Listenable
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector

/** The way selector as a way widget's listener: a tapped way becomes the selected one. */
class SelectorListener(private val selector: PaymentWaySelector) : Listenable {
    /**
     * Selecting the way already selected emits nothing new, because StateFlow skips equal values.
     */
    override fun onSelected(way: PaymentWay) = selector.select(way)
}
