/*
 * Marks a Hilt generated component manager whose component type is Object; adds nothing.
 */
package component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
