/*
 * Component for the view-model scope that maps each view model's class name to a provider that
 * builds it, so the view model factory can look one up by name. The providers are not cached, so
 * each get() on a map entry constructs a new view model.
 */
package app.di;

public final class ViewModelComponentImpl implements viewmodel.ViewModelComponent, component.ComponentMarker {
  public final ViewModelSwitchingProvider conversationProvider;

  public final ViewModelSwitchingProvider mainProvider;

  public final ViewModelSwitchingProvider subscriptionsProvider;

  public final SingletonComponentImpl singletonComponent;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentParam) {
    this.singletonComponent = singletonComponent;

    // Ids 0, 1 and 2 pick the branch in ViewModelSwitchingProvider. Passing this lets those
    // branches reach the singleton graph through this component.
    this.conversationProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
    this.mainProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
    this.subscriptionsProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
  }

  @Override
  public java.util.Map getHiltViewModelMap() {
    java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>(3);
    map.put("ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel", (javax.inject.Provider) conversationProvider);
    map.put("ru.talrotia.gpt.chat.MainViewModel", (javax.inject.Provider) mainProvider);
    map.put("ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel", (javax.inject.Provider) subscriptionsProvider);
    // Callers can read entries from the unmodifiable wrapper, but any change throws
    // UnsupportedOperationException.
    return java.util.Collections.unmodifiableMap(map);
  }
}
