/*
 * Confirms a card payment request: it checks whether the selection will change, selects the
 * requested card, drops it from the card list and then navigates back.
 */
package app.cards

import androidx.compose.material3.e2_2
import app.navigation.navigateBack
import app.torlanor.SelectionState
import kotlinx.coroutines.flow.first
import paymentdata.ConfirmRequest
import walletimpl.CardsHolderImpl

suspend fun PaymentViewModel.confirmPaymentCoroutine(request: ConfirmRequest) {
    var changed = false
    // Read the current selection before select runs, because select overwrites selectedId and the
    // change would be missed.
    e2_2(13, (cardsHolder as CardsHolderImpl).stateFlow).first().let {
        if ((it as SelectionState).selectedId != request.id) {
            changed = true
        }
    }
    (cardsHolder as CardsHolderImpl).select(request.id)
    reduceState(ReducerLambda(this, 0, request))
    if (changed) {
        loyaltyStateHolder.isValid = false
    }
    router.navigateBack()
}
