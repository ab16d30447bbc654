/*
 * Marks a type as a Hilt generated component; declares no members.
 */
package component;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {
}
