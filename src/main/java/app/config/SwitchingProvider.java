/*
 * Builds objects on demand for injection, with the int id choosing which type to build. Id 0 makes
 * a ConfigHolder. Any other id makes a NetworkStateChecker. The same two providers feed either
 * branch.
 */
package app.config;

import app.network.NetworkStateChecker;
import javax.inject.Provider;
import app.inject.ValueProvider;
import app.internal.InternalConfig;
import app.json.JsonParser;
import detection.InternetDetector;
import detection.NetworkDetector;

public final class SwitchingProvider implements ValueProvider {
    public final int switchId;

    public final Provider first;

    public final Provider second;

    public SwitchingProvider(Provider first, Provider second, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // The fields are copied into locals before the switch, so each branch reads the same
        // provider pair.
        int id = this.switchId;
        Provider second = this.second;
        Provider first = this.first;
        switch (id) {
            case 0:
                // The first provider is always called before the second, and each get() builds a
                // new object from fresh provider values. If a provider returns the wrong type, the
                // cast throws ClassCastException.
                InternalConfig config = (InternalConfig) first.get();
                JsonParser json = (JsonParser) second.get();
                return new ConfigHolder(config, json);
            // Every id other than 0 lands here, so an unknown id still builds a
            // NetworkStateChecker rather than failing.
            default:
                NetworkDetector networkDetector = (NetworkDetector) first.get();
                InternetDetector internetDetector = (InternetDetector) second.get();
                return new NetworkStateChecker(networkDetector, internetDetector);
        }
    }
}
