/*
 * Wraps one PaylibConfig reference, fixed at construction and never reassigned.
 */
package app.network;

import config.PaylibConfig;

public final class ConfigHolder {

    public final PaylibConfig config;

    public ConfigHolder(PaylibConfig config) {
        this.config = config;
    }
}
