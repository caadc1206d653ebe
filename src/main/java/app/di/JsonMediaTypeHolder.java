/*
 * Holds the application/json OkHttp MediaType, parsed once per holder, which NetworkModule uses as
 * the converter's content type.
 */
package app.di;

import okhttp3.MediaType;

public class JsonMediaTypeHolder {

  public final MediaType jsonMediaType;

  public JsonMediaTypeHolder() {
    MediaType.Companion companion = MediaType.Companion;
    jsonMediaType = companion.get("application/json");
  }
}
