/*
 * Hilt's activity-retained component type, adding no members of its own.
 */
package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface RetainedComponent extends ActivityRetainedComponent {
}
