/*
 * Builds the app's Retrofit instance on the given OkHttpClient. Bodies are converted with
 * kotlinx.serialization, using the lenient, unknown-key-tolerant Json from JsonConfigurator and
 * the content type from JsonMediaTypeHolder.
 */
package app.di;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule {

  /**
   * Retrofit.build requires a base URL. Relative endpoint paths resolve against this host, so
   * requests meant for another server need full URLs.
   */
  private static final String TEMP_BASE_URL = "http://www.google.com";

  public static Retrofit provideRetrofit(JsonMediaTypeHolder jsonMediaTypeHolder,
      OkHttpClient okHttpClient) {
    Objects.requireNonNull(jsonMediaTypeHolder);
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(okHttpClient);
    // Json(Json.Default, ...) starts from the default settings and applies JsonConfigurator on top
    // of them.
    Json json = JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);
    MediaType contentType = jsonMediaTypeHolder.jsonMediaType;
    Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, contentType);
    builder.addConverterFactory(converterFactory);
    builder.baseUrl(TEMP_BASE_URL);
    return builder.build();
  }
}
