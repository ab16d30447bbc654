package paystate;

/** The payment flow's state manager under the name the view-model factory imports (payment.flow.StateManager). */
public interface PaylibStateManager extends payment.flow.StateManager {
}
