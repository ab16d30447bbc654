package payments;

/** Runs a payment of the sheet. */
public interface PaymentController {
}
