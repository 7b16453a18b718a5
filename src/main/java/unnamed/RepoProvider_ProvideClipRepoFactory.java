/*
 * Dagger calls create once with the module and three providers, then calls get each time an
 * IClipRepository is injected. Every get pulls a value from each provider in the module method's
 * parameter order (Retrofit, RequestParam, AppPreference), and nothing is cached here.
 */
package unnamed;

import retrofit2.Retrofit;
import brivinia.mytv.data.model.request.RequestParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls RepoProvider.provideClipRepo on each get(), as Dagger 2.22 generates it for a module method.
 */
public final class RepoProvider_ProvideClipRepoFactory implements Factory<IClipRepository> {
  private final RepoProvider module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RequestParam> requestParamProvider;
  private final Provider<AppPreference> preferenceProvider;

  /**
   * Stores the module and providers without calling them, so nothing is built before get.
   */
  public RepoProvider_ProvideClipRepoFactory(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.requestParamProvider = requestParamProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IClipRepository get() {
    // A null from provideClipRepo throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideClipRepo(retrofitProvider.get(), requestParamProvider.get(), preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoProvider_ProvideClipRepoFactory create(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    return new RepoProvider_ProvideClipRepoFactory(module, retrofitProvider, requestParamProvider, preferenceProvider);
  }
}
