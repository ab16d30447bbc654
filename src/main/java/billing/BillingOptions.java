/*
 * Wraps the billing client's option code in an object whose code is fixed at construction.
 */
package billing;

/**
 * The option code the billing client is created with (SwitchingProvider passes 4).
 */
public final class BillingOptions {

    public final int code;

    public BillingOptions(int code) {
        this.code = code;
    }
}
