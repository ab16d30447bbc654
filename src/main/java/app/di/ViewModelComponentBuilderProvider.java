package app.di;

/**
 * Unscoped: each get() returns a new builder. ActivityRetainedComponentImpl wraps it so that one
 * builder is reused.
 */
public final class ViewModelComponentBuilderProvider implements inject.Provider {
  @Override
  public Object get() {
    return new viewmodel.ViewModelComponentBuilder();
  }
}
