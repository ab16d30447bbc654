/*
 * Lists the cards screen's payment states; INITIAL is the only one.
 */
package paystates;

/**
 * Payment state of the cards screen.
 */
public enum CardsPaymentState {
    INITIAL
}
