/*
 * Reduces the cards screen's state. invoke casts the incoming state to CardsViewState and returns
 * a copy holding the given items, the new-card flag, the selection mode and the response's
 * invoice.
 */
package actions

import app.cards.CardsViewState
import app.cards.PaymentSelectionMode
import app.cards.copy
import cardlist.CardItem
import model.CardsResponse

/**
 * Puts the saved cards and the invoice into the cards screen's state; "add card and pay" shows when the invoice
 * offers a new-card way.
 */
class UpdateCardsAction(
    private val response: CardsResponse,
    private val viewModel: Any,
    private val items: List<*>,
    private val hasNew: Boolean,
    private val selectionMode: PaymentSelectionMode,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * A state that is not a CardsViewState throws ClassCastException here; the list cast checks no
     * element, so a wrong item only fails where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = (state as CardsViewState).copy(
        cards = items as List<CardItem>,
        addCardAndPayBtnVisible = hasNew,
        screenLabel = selectionMode,
        invoice = response.invoice,
    )
}
