package app.di;

import e5.e0_2;

import va.l_2;

public final class JsonConfigurator extends wa.h_2 implements l_2 {

  public static final JsonConfigurator INSTANCE = new JsonConfigurator();

  public JsonConfigurator() {
    super(1);
  }

  /**
   * Sets both flags on the receiver each time it runs. provideRetrofit shares it through INSTANCE.
   */
  @Override
  public Object j(Object o1) {
    qb.c_2 $receiver = (qb.c_2) o1;
    e0_2.f($receiver, "$receiver");
    $receiver.b = true;
    $receiver.c = true;
    return la.l_2.a;
  }
}
