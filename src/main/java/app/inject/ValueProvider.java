package app.inject;

import javax.inject.Provider;

/** A provider of the payment sheet's graph under the name app/config/SwitchingProvider implements. */
public interface ValueProvider extends Provider<Object> {
}
