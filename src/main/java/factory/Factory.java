package factory;

/**
 * Marker type of the payment sheet's factories; it declares no members.
 */
public interface Factory {
}
