package app.di;

import android.app.Application;

import e5.e0_2;

import java.util.Objects;

import retrofit.coroutines.a0_2;

import tb.y_2;

public final class NetworkModule implements ka.a_2 {

  /**
   * Throws NullPointerException with this message if the context has no Application.
   */
  public static Application provideApplication(m9.a_2 applicationContextModule) {
    Application applicationContext =
        (Application) applicationContextModule.a.getApplicationContext();
    Objects.requireNonNull(applicationContext,
        "Cannot return null from a non-@Nullable @Provides method");
    return applicationContext;
  }

  private static final String TEMP_BASE_URL = "http://www.google.com";

  /**
   * JSON built by JsonConfigurator becomes a converter factory using the holder's media type. The
   * factory is added before the base URL is set and the builder is finished.
   */
  public static a0_2 provideRetrofit(JsonMediaTypeHolder jsonMediaTypeHolder,
      tb.a0_2 okHttpClient) {
    Objects.requireNonNull(jsonMediaTypeHolder);
    e0_2.f(okHttpClient, "okHttpClient");
    a0_2.b_2 builder = new a0_2.b_2();
    builder.b = okHttpClient;
    qb.a_2 json = ma.g_2.d(null, JsonConfigurator.INSTANCE, 1);
    y_2 contentType = jsonMediaTypeHolder.jsonMediaType;
    e0_2.f(json, "$this$asConverterFactory");
    e0_2.f(contentType, "contentType");
    n7.b_2 converterFactory = new n7.b_2(contentType, new n7.d_2.a_2(json));
    builder.d.add(converterFactory);
    // Relative request paths resolve against this URL.
    builder.a(TEMP_BASE_URL);
    return builder.b();
  }
}
