/*
 * Supplies the HTTP client by asking cacheProvider for a Cache and passing it to
 * NetworkModule.provideOkHttpClient. It therefore depends on whatever Provider<Cache> the
 * component hands in, usually the cache factory's provider.
 */
package unnamed;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls NetworkModule.provideOkHttpClient on each get(); the component wraps it in DoubleCheck to keep one.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // cacheProvider.get() runs first, so any failure while making the cache surfaces here before a
    // client is built. A null client throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOkHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider);
  }
}
