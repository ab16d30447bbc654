/*
 * Constructs view models for the map in ViewModelComponentImpl, with one branch per id. Each call
 * builds new repositories, stores and view model objects. The DAOs, database, API and billing
 * client underneath come from the cached providers of the singleton graph and are shared by all
 * view models.
 */
package app.di;

import android.content.Context;

import app.chat.db.ConversationDao;
import app.chat.db.MessageDao;
import app.chat.db.ProductDao;
import app.chat.DraftRepository;
import app.chat.MessageDaoRepository;
import app.chat.OpenAiApiHolder;
import app.chat.SettingsStore;
import app.chat.SubscriptionRepository;

import dagger.internal.Preconditions;
import ru.talrotia.gpt.chat.MainViewModel;
import ru.talrotia.gpt.chat.data.api.OpenAIApi;
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase;
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel;
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel;
import ru.rustore.sdk.billingclient.RuStoreBillingClient;

public final class ViewModelSwitchingProvider implements javax.inject.Provider<Object> {

  public final SingletonComponentImpl singletonComponent;

  public final ViewModelComponentImpl viewModelComponent;

  public final int switchId;

  public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl viewModelComponent, int switchId) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: { // ConversationViewModel
        // For providers built by ViewModelComponentImpl, singletonComponent and
        // viewModelComponent.singletonComponent are the same object, because that component passes
        // its own singleton reference to this constructor. So every context read here is the same
        // application context.
        Context context = singletonComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        SingletonComponentImpl appComponent = viewModelComponent.singletonComponent;
        Context draftContext = appComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(draftContext);
        ConversationDao conversationDao = (ConversationDao) appComponent.conversationDaoProvider.get();
        // The draft repository pairs the context with the shared conversation DAO. The message
        // repository and API holder below follow the same pattern with their own shared
        // dependency.
        DraftRepository draftRepository = new DraftRepository(draftContext, conversationDao);
        MessageDao messageDao = (MessageDao) appComponent.messageDaoProvider.get();
        Context messageContext = appComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(messageContext);
        MessageDaoRepository messageRepository = new MessageDaoRepository(messageDao, messageContext);
        OpenAIApi api = (OpenAIApi) appComponent.openAiApiProvider.get();
        Context apiContext = appComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(apiContext);
        OpenAiApiHolder apiHolder = new OpenAiApiHolder(api, apiContext);
        return new ConversationViewModel(context, draftRepository, messageRepository, apiHolder);
      }

      case 1: { // MainViewModel
        Context context = viewModelComponent.singletonComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // Each MainViewModel gets a new SettingsStore over the application context.
        SettingsStore settingsStore = new SettingsStore(context);
        return new MainViewModel(settingsStore);
      }

      case 2: { // SubscriptionsViewModel
        SingletonComponentImpl appComponent = viewModelComponent.singletonComponent;
        Context context = appComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // This billing client is the same instance that is injected into the main activity. The
        // ProductDao comes from subscriptionDaoProvider.
        RuStoreBillingClient client = (RuStoreBillingClient) appComponent.billingClientProvider.get();
        ProductDao productDao = (ProductDao) appComponent.subscriptionDaoProvider.get();
        ChatGPTDatabase database = (ChatGPTDatabase) appComponent.databaseProvider.get();
        SubscriptionRepository repository = new SubscriptionRepository(context, client, productDao, database);
        return new SubscriptionsViewModel(repository);
      }

      // An id outside 0 to 2 fails with an AssertionError that carries that id.
      default: throw new AssertionError(switchId);
    }
  }
}
