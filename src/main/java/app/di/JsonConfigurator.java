/*
 * Kotlin function object applied to a kotlinx.serialization JsonBuilder receiver. It makes the
 * resulting Json ignore unknown keys and parse leniently. NetworkModule passes its single INSTANCE
 * to Json(...) when it builds the Retrofit converter.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurator extends Lambda implements Function1 {

  public static final JsonConfigurator INSTANCE = new JsonConfigurator();

  public JsonConfigurator() {
    super(1);
  }

  @Override
  public Object invoke(Object receiver) {
    JsonBuilder builder = (JsonBuilder) receiver;
    Intrinsics.checkNotNullParameter(builder, "$receiver");
    builder.setIgnoreUnknownKeys(true);
    builder.setLenient(true);
    return Unit.INSTANCE;
  }
}
