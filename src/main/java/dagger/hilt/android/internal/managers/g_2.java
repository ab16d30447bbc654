package dagger.hilt.android.internal.managers;

/** The application's component manager: builds the singleton component once, from the supplier. */
public final class g_2 {
  private final ApplicationComponentManager manager;

  public g_2(ComponentSupplier componentSupplier) {
    this.manager = new ApplicationComponentManager(componentSupplier);
  }

  public Object a() {
    return manager.generatedComponent();
  }
}
