/*
 * Hilt's builder for a view-model component. The two parent components come in through the
 * constructor, and the saved-state handle and view-model lifecycle come in through setters.
 * build() returns a ViewModelComponentImpl made over the parents.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds one view-model component per view model that HiltViewModelFactory creates. */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws NullPointerException on a null handle and otherwise returns it, so the
    // setter rejects null immediately.
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both setters must run before build(), or it throws NullPointerException. The two values are
    // only checked here; the new component receives just the parent components.
    dagger.internal.Preconditions.checkNotNull(savedStateHandle);
    dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
