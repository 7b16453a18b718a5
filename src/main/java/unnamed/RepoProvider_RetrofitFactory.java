/*
 * Supplies a Retrofit built by RepoProvider.retrofit from a base URL string, an OkHttpClient and a
 * Gson read from their providers. Nothing is cached here, so each get() returns whatever the
 * module returns on that call.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls RepoProvider.retrofit(baseUrl, client, gson) on each get().
 */
public final class RepoProvider_RetrofitFactory implements Factory<Retrofit> {
  private final RepoProvider module;
  /**
   * The base URL arrives through a Provider<String>, so its value is read at each get() rather
   * than fixed when the factory is made.
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public RepoProvider_RetrofitFactory(RepoProvider module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.retrofit(baseUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoProvider_RetrofitFactory create(RepoProvider module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RepoProvider_RetrofitFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider);
  }
}
