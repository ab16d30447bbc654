/*
 * Maps an integer code to a router action name. The companion holds one preset instance for each
 * code from 0 to 10, each named after the string it returns. Callers take a preset and invoke it
 * to get the name.
 */
package app.router

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the router action name selected by argType.
class ScreenName(
    val argType: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Codes 0 to 9 each have their own branch. Code 10 and any other value, including negatives,
     * fall through to pushPaymentScreen, so ScreenName(42)() also gives "pushPaymentScreen".
     */
    override fun invoke(): String {
        return when (argType) {
            0 -> "closeWelritec"
            1 -> "navigateBack"
            2 -> "pushBanksScreen"
            3 -> "pushCardSavingScreen"
            4 -> "pushCardsScreen"
            5 -> "pushDeeplinkResultScreen"
            6 -> "pushFirstScreen"
            7 -> "pushManualUpdateScreen"
            8 -> "pushMobileConfirmationScreen"
            9 -> "pushMobileInputScreen"
            else -> "pushPaymentScreen"
        }
    }

    /**
     * Each preset's argType must match the when branch of the same name, so renumbering a branch
     * means changing its preset too.
     */
    companion object {
        @JvmField
        val closeWelritec = ScreenName(0)

        @JvmField
        val navigateBack = ScreenName(1)

        @JvmField
        val pushBanksScreen = ScreenName(2)

        @JvmField
        val pushCardSavingScreen = ScreenName(3)

        @JvmField
        val pushCardsScreen = ScreenName(4)

        @JvmField
        val pushDeeplinkResultScreen = ScreenName(5)

        @JvmField
        val pushFirstScreen = ScreenName(6)

        @JvmField
        val pushManualUpdateScreen = ScreenName(7)

        @JvmField
        val pushMobileConfirmationScreen = ScreenName(8)

        @JvmField
        val pushMobileInputScreen = ScreenName(9)

        @JvmField
        val pushPaymentScreen = ScreenName(10)
    }
}
