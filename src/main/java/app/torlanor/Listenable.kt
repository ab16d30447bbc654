/*
 * The single callback through which a chosen payment way is passed on.
 */
package app.torlanor

/** Listens to the choice of a payment way. */
interface Listenable {
    fun onSelected(way: PaymentWay)
}
