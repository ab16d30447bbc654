package app.cards

import app.model.Invoice
import cardlist.CardItem
import paystates.CardsPaymentState

/** The card rows of the state. */
@Suppress("UNCHECKED_CAST")
val CardsViewState.cards: List<CardItem>
    get() = cardsItems as List<CardItem>

/** A copy of the state with the given fields replaced. */
fun CardsViewState.copy(
    cards: List<CardItem> = this.cards,
    addCardAndPayBtnVisible: Boolean = this.addCardAndPayBtnVisible,
    screenLabel: PaymentSelectionMode = this.screenLabel,
    paymentState: CardsPaymentState = this.paymentState,
    invoice: Invoice? = this.invoice,
    needToLoadBrandInfo: Boolean = this.needToLoadBrandInfo,
    addCardAndPayButtonTextRes: Int = this.addCardAndPayButtonTextRes,
): CardsViewState = CardsViewState(
    cards,
    addCardAndPayBtnVisible,
    screenLabel,
    paymentState,
    invoice,
    needToLoadBrandInfo,
    addCardAndPayButtonTextRes,
)
