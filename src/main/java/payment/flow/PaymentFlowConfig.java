package payment.flow;

/** The payment flow's configuration. */
public interface PaymentFlowConfig {
}
