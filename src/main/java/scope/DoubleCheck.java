package scope;

import javax.inject.Provider;

/** Caches what a provider builds on its first get(). */
public final class DoubleCheck {
  private DoubleCheck() {
  }

  public static Provider provider(Provider delegate) {
    javax.inject.Provider<Object> cached = dagger.internal.DoubleCheck.provider(delegate);
    return cached::get;
  }
}
