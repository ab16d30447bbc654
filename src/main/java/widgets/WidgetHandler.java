package widgets;

/** Handles the payment flow's widgets. */
public interface WidgetHandler {
}
