/*
 * Sits between a selection flow and a downstream collector: each selection rebuilds every card row
 * from the fixed card list.
 */
package app.cards

import app.torlanor.SelectionState
import cardlist.CardItem
import kotlinx.coroutines.flow.FlowCollector
import model.CardsResponse
import paymentdata.ConfirmRequest

/**
 * Takes the cards holder's selection and hands on the saved cards, each marked whether it is the selected one,
 * paired with the invoice.
 */
class CardsCollector(
    private val downstream: FlowCollector<Any?>,
    private val cards: List<*>,
    private val response: CardsResponse,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val selectedId = (value as SelectionState).selectedId
        // A card is marked selected when its id equals the selection's id; for example, ids A and
        // B with B selected give (A, false) and (B, true).
        val items = cards.map { CardItem(it as ConfirmRequest, it.id == selectedId) }
        downstream.emit(Pair(items, response))
    }
}
