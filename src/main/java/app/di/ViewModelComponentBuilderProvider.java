package app.di;

/**
 * Unscoped: each get() returns a new retained lifecycle. ActivityRetainedComponentImpl wraps it so
 * that one lifecycle is reused.
 */
public final class ViewModelComponentBuilderProvider implements javax.inject.Provider<Object> {
  @Override
  public Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
