/*
 * Carries the application context to the bindings that need it; the final field is set once in the
 * constructor.
 */
package modules;

import android.content.Context;

/** Hands the application context to the singleton bindings. */
public final class ContextModule {
  public final Context applicationContext;

  public ContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
