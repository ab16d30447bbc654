package payment.flow;

/** Keeps the payment flow's state between screens. */
public interface FlowStorage {
}
