/*
 * Sizes a LinkedHashMap so that expectedSize entries fit without resizing: 12 gives a requested
 * capacity of 17, since 12 / 0.75 + 1 = 17. Opening invoice details pushes the first screen.
 */
package shared

import app.router.Navigator

/** The root fragment's helpers. */
object CommonUtils {
    /** A map of [expectedSize] entries that keeps their order. */
    @JvmStatic
    fun <K, V> newMapWithExpectedSize(expectedSize: Int): MutableMap<K, V> =
        LinkedHashMap((expectedSize / 0.75f + 1).toInt())

    /** Opens the flow's first screen (loading), which moves on to the invoice details. */
    @JvmStatic
    fun showInvoiceDetails(router: Navigator, restart: Boolean) {
        router.pushFirstScreen()
    }
}
