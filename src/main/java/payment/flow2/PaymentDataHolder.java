package payment.flow2;

/** Holds the data of the payment being made, as the view-model factory hands it on. */
public interface PaymentDataHolder {
}
