/*
 * Holds one shared DefaultsFactory, created when the class is first loaded and read through the
 * static field.
 */
package app.config;

import app.defaults.DefaultsFactory;

public abstract class Defaults {
    public static final DefaultsFactory defaults = new DefaultsFactory(11);
}
