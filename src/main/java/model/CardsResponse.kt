/*
 * Builds the cards screen's view of an invoice. of maps each torlaNor entry of the invoice to a
 * PaymentWay whose status depends on the entry's type, and flowOf applies of to every invoice a
 * flow emits.
 */
package model

import app.model.Invoice
import app.model.PaymentWayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The invoice as the cards screen reads it: the invoice and the payment ways it offers, each with its status. */
data class CardsResponse(@JvmField val invoice: Invoice?, @JvmField val ways: List<PaymentWay>) {
    companion object {
        /** The invoice's ways; paying with a new card ("new") has the status NEW. */
        @JvmStatic
        fun of(invoice: Invoice): CardsResponse = CardsResponse(
            invoice,
            invoice.torlaNor.map {
                // Count and order follow torlaNor. An entry of type NEW_CARD gives NEW and every
                // other entry gives EXISTING, so an empty list gives no ways.
                PaymentWay(if (PaymentWayType.of(it) == PaymentWayType.NEW_CARD) CardStatus.NEW else CardStatus.EXISTING)
            },
        )

        /** Each invoice of the flow as the cards screen reads it. */
        @JvmStatic
        fun flowOf(invoices: Flow<Invoice>): Flow<CardsResponse> = invoices.map(::of)
    }
}
