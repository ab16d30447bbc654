/*
 * Keeps only the Application and hands it to every component it creates.
 */
package support;

import android.app.Application;

import app.di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import modules.ContextModule;

/** Supplies the application's singleton component to its component manager. */
public final class SingletonComponentSupplier implements ComponentSupplier {
  private final Application application;

  public SingletonComponentSupplier(Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    // Each call builds a new SingletonComponentImpl; this class keeps no instance of its own.
    return new SingletonComponentImpl(new ContextModule(application));
  }
}
