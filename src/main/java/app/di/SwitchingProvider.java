/*
 * Builds the application-wide objects on demand. Each cached provider in the singleton component
 * holds one of these with a fixed id, and get() runs the matching branch. Branches read the
 * application context from the component's context module. The network branches fetch their inputs
 * through the component's other providers, so asking for the API walks from id 3 to 4 to 5 and
 * builds the HTTP client, then Retrofit, then the API, once each.
 */
package app.di;

import app.database.DatabaseBuilder;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.chat.db.ConversationDao;
import app.chat.db.MessageDao;
import app.chat.db.ProductDao;

import billing.BillingOptions;

import dagger.internal.Preconditions;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import intrinsics.KotlinIntrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.talrotia.gpt.chat.data.api.OpenAIApi;
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase;
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl;
import ru.rustore.sdk.core.config.RuStoreInternalConfig;
import ru.rustore.sdk.core.config.SdkType;

import sdk.SdkConfig;

public final class SwitchingProvider implements javax.inject.Provider<Object> {

  public final SingletonComponentImpl singletonComponent;

  /**
   * Selects the case in get(). Valid values are 0 to 7; any other value ends in an AssertionError.
   */
  public final int switchId;

  public SwitchingProvider(SingletonComponentImpl singletonComponent,
      int switchId) {
    this.singletonComponent = singletonComponent;
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: { // RuStoreBillingClient
        Context context = singletonComponent.appContextModule.applicationContext;
        // Throws a NullPointerException at once if the context module carries no context.
        Preconditions.checkNotNullFromProvides(context);
        DatabaseBuilder databaseBuilder = new DatabaseBuilder();
        BillingOptions options = new BillingOptions(4);
        RuStoreInternalConfig config = new RuStoreInternalConfig(SdkType.KOTLIN.a());
        String packageName = context.getPackageName();
        KotlinIntrinsics.checkNotNullExpressionValue("context.packageName", packageName);
        // Registers the SDK configuration under the app's package name before the billing client
        // is constructed.
        KotlinIntrinsics.registerConfig(context, packageName, new SdkConfig(config.a()));
        return new RuStoreBillingClientImpl(context, databaseBuilder, null, options, true);
      }

      case 1: { // ConversationDao
        Context context = singletonComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // The DAO branches 1, 2 and 6 and the database branch 7 all get the database through
        // DatabaseBuilder.getDatabase with the application context, and fail if it returns null.
        ChatGPTDatabase database = DatabaseBuilder.getDatabase(context);
        KotlinIntrinsics.checkNotNull(database);
        ConversationDao conversationDao = database.conversationDao();
        Preconditions.checkNotNullFromProvides(conversationDao);
        return conversationDao;
      }

      case 2: { // MessageDao
        Context context = singletonComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        ChatGPTDatabase database = DatabaseBuilder.getDatabase(context);
        KotlinIntrinsics.checkNotNull(database);
        MessageDao messageDao = database.messageDao();
        Preconditions.checkNotNullFromProvides(messageDao);
        return messageDao;
      }

      case 3: { // OpenAIApi
        // Comes from the cached provider, so the API shares the single Retrofit instance and,
        // through it, the single HTTP client.
        Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();
        KotlinIntrinsics.checkNotNullParameter("retrofit", retrofit);
        Object api = retrofit.create(OpenAIApi.class);
        KotlinIntrinsics.checkNotNullExpressionValue("create(...)", api);
        return (OpenAIApi) api;
      }

      case 4: { // Retrofit
        OkHttpClient client = (OkHttpClient) singletonComponent.httpClientProvider.get();
        KotlinIntrinsics.checkNotNullParameter("okHttpClient", client);
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        // The base URL comes from the chat.backendUrl system property and falls back to the
        // default. Retrofit rejects a base URL whose path does not end in a slash, so an override
        // must keep the trailing slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("chat.backendUrl", "https://backend.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build();
        KotlinIntrinsics.checkNotNullExpressionValue("build(...)", retrofit);
        return retrofit;
      }

      case 5: { // OkHttpClient
        // AuthInterceptor is registered as a network interceptor, so it runs on the requests
        // OkHttp actually sends over the connection.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(new AuthInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        // Read and write timeouts are 30 seconds each; the connect timeout keeps the OkHttp
        // default.
        OkHttpClient client = builder.readTimeout(30L, unit).writeTimeout(30L, unit).build();
        Preconditions.checkNotNullFromProvides(client);
        return client;
      }

      case 6: { // ProductDao
        Context context = singletonComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        ChatGPTDatabase database = DatabaseBuilder.getDatabase(context);
        KotlinIntrinsics.checkNotNull(database);
        ProductDao productDao = database.productDao();
        Preconditions.checkNotNullFromProvides(productDao);
        return productDao;
      }

      case 7: { // ChatGPTDatabase
        Context context = singletonComponent.appContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        ChatGPTDatabase database = DatabaseBuilder.getDatabase(context);
        KotlinIntrinsics.checkNotNull(database);
        return database;
      }

      default: throw new AssertionError(switchId);
    }
  }
}
