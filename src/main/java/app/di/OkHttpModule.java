package app.di;

import e5.e0_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tb.a0_2;

public final class OkHttpModule implements ka.a_2 {

  /**
   * Returns the builder rather than a client, so callers can still change it.
   */
  public static a0_2.a_2 provideOkHttpClientBuilder(JsonMediaTypeHolder contentType) {
    Objects.requireNonNull(contentType);
    a0_2.a_2 clientBuilder = new a0_2.a_2();
    /* Interceptor */
    fc.a_2 httpLoggingInterceptor = new fc.a_2(null, 1);
    // The interceptor is added, but its level is set to NONE.
    fc.a_2.a_3 levelNone = fc.a_2.a_3.NONE;
    e0_2.f(levelNone, "<set-?>");
    httpLoggingInterceptor.b = levelNone;
    e0_2.f(httpLoggingInterceptor, "interceptor");
    clientBuilder.c.add(httpLoggingInterceptor);
    /* Others */
    clientBuilder.h = true;
    clientBuilder.i = true;
    TimeUnit unit = TimeUnit.SECONDS;
    e0_2.f(unit, "unit");
    // Three separate settings, each 40 seconds.
    clientBuilder.y = ub.c_2.b("timeout", 40L, unit);
    e0_2.f(unit, "unit");
    clientBuilder.x = ub.c_2.b("timeout", 40L, unit);
    e0_2.f(unit, "unit");
    clientBuilder.z = ub.c_2.b("timeout", 40L, unit);
    return clientBuilder;
  }
}
