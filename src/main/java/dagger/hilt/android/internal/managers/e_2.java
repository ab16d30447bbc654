/*
 * Declares no members; it only inherits Hilt's activity-retained lifecycle entry point.
 */
package dagger.hilt.android.internal.managers;

public interface e_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
