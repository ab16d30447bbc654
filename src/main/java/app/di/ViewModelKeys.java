/*
 * Activity-level entry point that gives the view model factory the set of known view model class
 * names and a builder for the view model component. It also injects the billing client into the
 * main activity. The names here must match the keys in the map of ViewModelComponentImpl, so
 * adding a view model means updating both.
 */
package app.di;

import app.chat.startup.ActivityInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelKeys implements viewmodel.ActivityEntryPoint, viewmodel.ViewModelKeysEntryPoint, component.ComponentMarker, ActivityInjector {
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public final SingletonComponentImpl singletonComponent;

  public ViewModelKeys(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * With three names the list always takes the last branch and returns an unmodifiable HashSet.
   * The empty and single-name branches apply only if the list gets shorter.
   */
  public final Set getViewModelKeys() {
    ArrayList classNameList = new ArrayList<String>(3);
        classNameList.add("ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel");
        classNameList.add("ru.talrotia.gpt.chat.MainViewModel");
        classNameList.add("ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel");
    if (classNameList.isEmpty()) {
      return Collections.emptySet();
    } else if(classNameList.size() == 1) {
      return Collections.singleton(classNameList.get(0));
    } else {
      return Collections.unmodifiableSet(new HashSet(classNameList));
    }
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new key set and a new builder around the same singleton and retained
    // components.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public void injectMainActivity(ru.talrotia.gpt.chat.MainActivity mainActivity) {
    // The billing client comes from the cached singleton provider, so the activity shares its
    // instance with SubscriptionsViewModel.
    mainActivity.billingClient = (ru.rustore.sdk.billingclient.RuStoreBillingClient) singletonComponent.billingClientProvider.get();
  }
}
