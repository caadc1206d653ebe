package app.di;

import tb.y_2;

public class JsonMediaTypeHolder {

  public final y_2 jsonMediaType;

  /**
   * Parses "application/json" once per holder instance.
   */
  public JsonMediaTypeHolder() {
    y_2.a_2 companion = y_2.f;
    jsonMediaType = y_2.a_2.a("application/json");
  }
}
