package app.internal;

/** The payment sheet's internal config that app/config/ConfigHolder pairs with the JSON parser; no member is called. */
public interface InternalConfig {
}
