package app.di;

/** The application's injector: BaseApplication has no injected members. */
public interface BaseApplicationInjector {
}
