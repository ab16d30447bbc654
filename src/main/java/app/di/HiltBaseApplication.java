package app.di;

import android.app.Application;

import ru.talrotia.gpt.chat.di.BaseApplication;

public abstract class HiltBaseApplication extends Application implements component.ComponentHolder {
  public final dagger.hilt.android.internal.managers.g_2 componentManager = new dagger.hilt.android.internal.managers.g_2(new support.ErrorReporter(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.a();
  }

  public boolean injected = false;

  @Override
  public final void onCreate() {
    // The flag limits the injection step to one run. The casts throw unless the component
    // implements BaseApplicationInjector and this subclass extends BaseApplication.
    if (!injected) {
      injected = true;
      // Nothing is injected into the application itself.
      BaseApplicationInjector injector = (BaseApplicationInjector) generatedComponent();
      BaseApplication application = (BaseApplication) this;
    }
    super.onCreate();
  }
}
