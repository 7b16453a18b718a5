/*
 * Supplies the OkHttp response cache by handing the Application from its provider to
 * NetworkModule.provideOkHttpCache. The Application is not read when the factory is built; it is
 * read on each get().
 */
package unnamed;

import android.app.Application;
import okhttp3.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls NetworkModule.provideOkHttpCache on each get(); the component wraps it in DoubleCheck to keep one.
 */
public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is fetched at the moment of the call. If the module returns null, this
    // throws a NullPointerException with this message, so a null cache never reaches the client
    // factory.
    return Preconditions.checkNotNull(module.provideOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that the component uses to wire this factory with its module and
   * Application provider.
   */
  public static NetworkModule_ProvideOkHttpCacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }
}
