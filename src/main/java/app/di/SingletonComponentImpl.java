/*
 * Application-wide dependency graph that keeps the context module and one provider per shared
 * dependency, and starts the activity-retained scope. Each provider is backed by a
 * SwitchingProvider id and cached by DoubleCheck. Because of that cache, every consumer of a field
 * gets the same billing client, DAO, database, HTTP client, Retrofit or API instance.
 */
package app.di;

public final class SingletonComponentImpl implements dagger.hilt.android.internal.managers.c_2, component.ComponentMarker, BaseApplicationInjector {
  public final javax.inject.Provider conversationDaoProvider;

  public final javax.inject.Provider messageDaoProvider;

  public final javax.inject.Provider subscriptionDaoProvider;

  public final javax.inject.Provider databaseProvider;

  public final javax.inject.Provider httpClientProvider;

  public final javax.inject.Provider retrofitProvider;

  public final javax.inject.Provider openAiApiProvider;

  public final javax.inject.Provider billingClientProvider;

  public final modules.ContextModule appContextModule;

  public final SingletonComponentImpl self = this;

  public SingletonComponentImpl(modules.ContextModule appContextModuleParam) {
    this.appContextModule = appContextModuleParam;

    // The ids select the build branch in SwitchingProvider. Nothing is built here, so the order of
    // these assignments does not matter. All fields must still be set before any get(), because
    // branches 3 and 4 read retrofitProvider and httpClientProvider back from this object.
    // subscriptionDaoProvider (id 6) yields a ProductDao.
    this.billingClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
    this.conversationDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
    this.messageDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 2));
    this.httpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 5));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 4));
    this.openAiApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 3));
    this.subscriptionDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 6));
    this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 7));
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each builder call creates a fresh retained component that shares this singleton graph.
    return () -> new ActivityRetainedComponentImpl(self);
  }
}
