/*
 * Two state flows hold the card list and the selected id, and cards combines them, marking an item
 * selected when its id matches. setCards and select are the writers; the combined flow emits
 * nothing until setCards has run once.
 */
package walletimpl

import app.torlanor.SelectionState
import cardlist.CardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import paymentdata.ConfirmRequest
import wallet.CardsHolder

/**
 * The in-memory saved cards of the invoice being paid (set when the invoice loads) and the selected card's id.
 */
class CardsHolderImpl : CardsHolder {

    /** The saved cards; null until the invoice's cards are known. */
    @JvmField
    val cardsFlow = MutableStateFlow<List<ConfirmRequest>?>(null)

    /** The selection, a [SelectionState]. */
    @JvmField
    val cardsState = MutableStateFlow<Any?>(SelectionState(null))

    /**
     * Another handle on cardsState, not a copy: a write through it changes the selection that
     * cards reads.
     */
    val stateFlow: MutableStateFlow<Any?>
        get() = cardsState

    /** The saved cards, each with whether it is the selected one. */
    val cards: Flow<List<CardItem>>
        get() = cardsFlow.filterNotNull().combine(cardsState) { cards, state ->
            cards.map { CardItem(it, it.id == (state as SelectionState).selectedId) }
        }

    fun setCards(cards: List<ConfirmRequest>?) {
        // A null list becomes empty, so filterNotNull lets cards emit an empty list instead of
        // waiting.
        cardsFlow.value = cards.orEmpty()
    }

    fun select(id: String?) {
        // A null id selects nothing; ids are compared with ==, so two cards with equal ids would
        // both show as selected.
        cardsState.value = SelectionState(id)
    }
}
