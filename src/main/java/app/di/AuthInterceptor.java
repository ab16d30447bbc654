/*
 * Adds a bearer Authorization header to requests bound for the OpenAI API host and passes every
 * other request through unchanged.
 */
package app.di;

import config.ApiKeyConfig;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import intrinsics.KotlinIntrinsics;

public final class AuthInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    KotlinIntrinsics.checkNotNullParameter("chain", chain);
    // Lower-casing with Locale.ROOT makes the host match ignore case and stay independent of the
    // device's language settings.
    String host = chain.request().url().host().toLowerCase(Locale.ROOT);
    KotlinIntrinsics.checkNotNullExpressionValue("toLowerCase(...)", host);
    if (KotlinIntrinsics.areEqual(host, "api.openai.com")) {
      Request originalRequest = chain.request();
      // header() replaces any Authorization value already on the request rather than adding a
      // second one.
      Request newRequest = originalRequest.newBuilder().header("Authorization", "Bearer " + ApiKeyConfig.apiKey).build();
      return chain.proceed(newRequest);
    }
    return chain.proceed(chain.request());
  }
}
