/*
 * Holds two flags and, when invoked with no arguments, returns a pushWebPaymentScreen text that
 * embeds both flag values.
 */
package app.router

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardSaveMessage(
    isCardShouldBeSaved: Boolean,
    isBackEnabled: Boolean,
) : Lambda<Any?>(0), Function0<Any?> {

    val isCardShouldBeSaved: Boolean
    val isBackEnabled: Boolean

    init {
        this.isCardShouldBeSaved = isCardShouldBeSaved
        this.isBackEnabled = isBackEnabled
    }

    override fun invoke(): Any {
        // A new string is built on each call; for example, true and false give
        // "…isCardShouldBeSaved(true) isBackEnabled(false)".
        return "pushWebPaymentScreen isCardShouldBeSaved($isCardShouldBeSaved) isBackEnabled($isBackEnabled)"
    }
}
