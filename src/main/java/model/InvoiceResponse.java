/*
 * Holds an invoice status as an int, in the encoding of n.j_2.
 */
package model;

/**
 * The invoice as the loyalty mapper reads it: its status, an unboxed enum constant (ordinal plus one, 0 for none).
 */
public final class InvoiceResponse {

    /**
     * 0 means no status; for example, 3 is the constant with ordinal 2.
     */
    public final int status;

    public InvoiceResponse(int status) {
        this.status = status;
    }
}
