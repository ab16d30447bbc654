/*
 * Selection modes carried by UpdateCardsAction and CardsViewState; the view model uses
 * SELECT_ANOTHER_PAYMENT_WAY.
 */
package app.cards;

public enum PaymentSelectionMode {
    SELECT_ANOTHER_CARD,
    SELECT_ANOTHER_PAYMENT_WAY
}
