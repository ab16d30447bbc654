/*
 * Registers injection as a context-available listener in the constructor, builds the
 * ActivityComponentManager on first use, and injects by casting the generated component to
 * ActivityInjector; the view-model factory hook wraps the default factory with Hilt's.
 */
package startup;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.chat.startup.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ru.talrotia.gpt.chat.MainActivity;

/**
 * MainActivity's generated base: injects its members through the activity component before
 * onCreate runs, and creates its view models with the Hilt view-model factory.
 */
public abstract class BaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked read in componentManager sees a fully built manager from
   * any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject can be called more than once; this flag turns every call after the first into a no-op.
   */
  private boolean injected = false;

  protected BaseActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Casts this to MainActivity, so any other subclass throws ClassCastException on its first
   * injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that the Hilt factory does
    // not make.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
