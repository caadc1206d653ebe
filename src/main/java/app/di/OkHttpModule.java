/*
 * Creates an OkHttpClient.Builder with a logging interceptor, redirect following and 40-second
 * timeouts. It is returned unbuilt so the caller can add to it before calling build(). The
 * JsonMediaTypeHolder argument is only null-checked.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule {

  public static OkHttpClient.Builder provideOkHttpClientBuilder(JsonMediaTypeHolder module) {
    Objects.requireNonNull(module);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    /* Interceptor */
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // At level NONE the interceptor passes traffic through without logging anything. It is added
    // as an application interceptor.
    HttpLoggingInterceptor.Level levelNone = HttpLoggingInterceptor.Level.NONE;
    Intrinsics.checkNotNullParameter(levelNone, "<set-?>");
    httpLoggingInterceptor.level(levelNone);
    Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "interceptor");
    clientBuilder.interceptors().add(httpLoggingInterceptor);
    /* Others */
    clientBuilder.followRedirects(true);
    clientBuilder.followSslRedirects(true);
    TimeUnit unit = TimeUnit.SECONDS;
    Intrinsics.checkNotNullParameter(unit, "unit");
    clientBuilder.connectTimeout(40L, unit);
    Intrinsics.checkNotNullParameter(unit, "unit");
    // Connect and read each allow 40 s, but callTimeout caps the whole call, redirects included,
    // at 40 s. So a connect that takes 30 s leaves only 10 s for everything after it.
    clientBuilder.callTimeout(40L, unit);
    Intrinsics.checkNotNullParameter(unit, "unit");
    clientBuilder.readTimeout(40L, unit);
    return clientBuilder;
  }
}
