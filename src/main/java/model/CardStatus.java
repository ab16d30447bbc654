/*
 * Two statuses; CardsResponse.of picks NEW only for the new-card way.
 */
package model;

/**
 * The status of a payment way of the invoice: NEW for paying with a card not saved yet, EXISTING for the others.
 */
public enum CardStatus {
    NEW,
    EXISTING
}
