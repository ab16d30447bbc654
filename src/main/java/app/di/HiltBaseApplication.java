/*
 * Application base class that owns the singleton component manager. On the first onCreate it looks
 * up the generated component before the platform onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import ru.talrotia.gpt.chat.di.BaseApplication;

public abstract class HiltBaseApplication extends Application implements component.ComponentHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new support.SingletonComponentSupplier(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public final void onCreate() {
    // The flag limits the lookup to one pass. Both casts throw ClassCastException unless the
    // component implements BaseApplicationInjector and the concrete application extends
    // BaseApplication.
    if (!injected) {
      injected = true;
      // Nothing is injected into the application itself.
      BaseApplicationInjector injector = (BaseApplicationInjector) generatedComponent();
      BaseApplication application = (BaseApplication) this;
    }
    super.onCreate();
  }
}
