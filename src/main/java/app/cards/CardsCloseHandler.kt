/*
 * A no-argument callback that calls navigateBack on the view model's router.
 */
package app.cards

import app.navigation.navigateBack

/** Closing the cards screen: back to the screen it was opened from. */
class CardsCloseHandler(private val viewModel: PaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.router.navigateBack()
    }
}
