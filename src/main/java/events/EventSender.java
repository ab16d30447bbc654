package events;

/** Sends the payment flow's events. */
public interface EventSender {
}
