/*
 * Holds the two objects that configuration code reads together, an InternalConfig and a
 * JsonParser, in public final fields. SwitchingProvider builds one from its two providers when its
 * id is 0.
 */
package app.config;

import app.internal.InternalConfig;
import app.json.JsonParser;
import app.util.KotlinIntrinsics;

public final class ConfigHolder {

    public final InternalConfig internalConfig;
    public final JsonParser json;

    public ConfigHolder(InternalConfig internalConfig, JsonParser json) {
        // Each argument goes through KotlinIntrinsics.checkNotNullParameter before any field is
        // assigned.
        KotlinIntrinsics.checkNotNullParameter("internalConfig", internalConfig);
        KotlinIntrinsics.checkNotNullParameter("json", json);
        this.internalConfig = internalConfig;
        this.json = json;
    }
}
