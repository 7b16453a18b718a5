/*
 * Supplies an HboGoRepository by reading an okhttp Cache, a Gson, a RequestParam and an
 * AppPreference from their providers and passing them to the RepoProvider module. Unlike the
 * sibling factories it takes no Retrofit, and nothing is cached, so each get() reaches the module
 * again.
 */
package unnamed;

import com.google.gson.Gson;
import okhttp3.Cache;
import brivinia.mytv.data.model.request.RequestParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls RepoProvider.provideHboGoRepo on each get(), as Dagger 2.22 generates it for a module method.
 */
public final class RepoProvider_ProvideHboGoRepoFactory implements Factory<HboGoRepository> {
  private final RepoProvider module;
  /**
   * Providers are kept unresolved and none is read before get(), so building the factory needs no
   * dependency to be ready.
   */
  private final Provider<Cache> cacheProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<RequestParam> requestParamProvider;
  private final Provider<AppPreference> preferenceProvider;

  public RepoProvider_ProvideHboGoRepoFactory(RepoProvider module, Provider<Cache> cacheProvider, Provider<Gson> gsonProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.requestParamProvider = requestParamProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HboGoRepository get() {
    // Arguments are fetched in parameter order on each call; a null result makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHboGoRepo(cacheProvider.get(), gsonProvider.get(), requestParamProvider.get(), preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoProvider_ProvideHboGoRepoFactory create(RepoProvider module, Provider<Cache> cacheProvider, Provider<Gson> gsonProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    return new RepoProvider_ProvideHboGoRepoFactory(module, cacheProvider, gsonProvider, requestParamProvider, preferenceProvider);
  }
}
