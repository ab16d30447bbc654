package app.cards

import androidx.compose.material3.e2_2
import app.navigation.navigateBack
import app.torlanor.SelectionState
import app.sender.SmsSender
import kotlinx.coroutines.flow.first

suspend fun PaymentViewModel.confirmPaymentCoroutine(request: ConfirmRequest) {
    var changed = false
    // The selection is read before select() so a change of card can be detected afterwards.
    e2_2(13, (smsSender as SmsSender).stateFlow).first().let {
        if ((it as SelectionState).selectedId != request.id) {
            changed = true
        }
    }
    (smsSender as SmsSender).select(request.id)
    reduceState(ReducerLambda(this, 0, request))
    // Card state is invalidated only when a different card was chosen.
    if (changed) {
        cardState.isValid = false
    }
    router.navigateBack()
}
