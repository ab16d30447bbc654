/*
 * Hilt's builder for the activity-level component. It keeps the singleton and activity-retained
 * components it was made with and takes the activity through activity(). build() then hands the
 * two parent components to a new ViewModelKeys.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component (ViewModelKeys) below the activity-retained component. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    dagger.internal.Preconditions.checkNotNull(activity);
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    // build() throws NullPointerException if activity() was never called; the activity is only
    // checked here and is not passed to ViewModelKeys.
    dagger.internal.Preconditions.checkNotNull(activity);
    return new ViewModelKeys(singletonComponent, activityRetainedComponent);
  }
}
