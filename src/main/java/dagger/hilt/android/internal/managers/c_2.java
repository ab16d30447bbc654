/*
 * Declares no members; it only inherits Hilt's activity-retained component builder entry point.
 */
package dagger.hilt.android.internal.managers;

public interface c_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
