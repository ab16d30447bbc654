/*
 * Holds the activity-retained scope of the dependency graph. It keeps a reference to the
 * application-wide SingletonComponentImpl, hands both components to each new activity component
 * builder, and keeps one retained lifecycle object for as long as it lives.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class ActivityRetainedComponentImpl implements retained.RetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.e_2, component.ComponentMarker {
  public final javax.inject.Provider viewModelComponentBuilderProvider;

  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl self = this;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;

    this.viewModelComponentBuilderProvider = dagger.internal.DoubleCheck.provider(new ViewModelComponentBuilderProvider());
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonComponent, self);
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Every call on the same component returns the same lifecycle object, because the constructor
    // wrapped the provider in DoubleCheck, which caches the first result.
    return (dagger.hilt.android.ActivityRetainedLifecycle) viewModelComponentBuilderProvider.get();
  }
}
