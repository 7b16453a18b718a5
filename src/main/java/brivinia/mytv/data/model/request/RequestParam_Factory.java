/*
 * Supplies RequestParam objects through Dagger's Factory interface. create() always returns the
 * one shared INSTANCE, but get(), provideInstance() and newRequestParam() each build a new
 * RequestParam on every call.
 */
package brivinia.mytv.data.model.request;

import dagger.internal.Factory;

public final class RequestParam_Factory implements Factory<RequestParam> {
  public static final RequestParam_Factory INSTANCE = new RequestParam_Factory();

  public static RequestParam_Factory create() {
    return INSTANCE;
  }

  public static RequestParam newRequestParam() {
    return new RequestParam();
  }

  public static RequestParam provideInstance() {
    return new RequestParam();
  }

  @Override
  public RequestParam get() {
    return provideInstance();
  }
}
