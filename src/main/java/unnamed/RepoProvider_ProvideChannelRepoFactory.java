/*
 * Dagger calls create once with the module and three providers, then calls get each time a
 * ChannelRepository is injected. Every get pulls a value from each provider and passes them to
 * provideChannelRepo, and nothing is cached here.
 */
package unnamed;

import retrofit2.Retrofit;
import brivinia.mytv.data.model.request.RequestParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls RepoProvider.provideChannelRepo on each get(), as Dagger 2.22 generates it for a module method.
 */
public final class RepoProvider_ProvideChannelRepoFactory implements Factory<ChannelRepository> {
  private final RepoProvider module;
  private final Provider<Retrofit> retrofitProvider;
  /**
   * Unlike the other repo factories, AppPreference comes before RequestParam here, matching
   * provideChannelRepo's parameters, so create's arguments must follow this order.
   */
  private final Provider<AppPreference> preferenceProvider;
  private final Provider<RequestParam> requestParamProvider;

  /**
   * Stores the module and providers without calling them, so nothing is built before get.
   */
  public RepoProvider_ProvideChannelRepoFactory(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<AppPreference> preferenceProvider, Provider<RequestParam> requestParamProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.preferenceProvider = preferenceProvider;
    this.requestParamProvider = requestParamProvider;
  }

  @Override
  public ChannelRepository get() {
    // A null from provideChannelRepo throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChannelRepo(retrofitProvider.get(), preferenceProvider.get(), requestParamProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoProvider_ProvideChannelRepoFactory create(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<AppPreference> preferenceProvider, Provider<RequestParam> requestParamProvider) {
    return new RepoProvider_ProvideChannelRepoFactory(module, retrofitProvider, preferenceProvider, requestParamProvider);
  }
}
