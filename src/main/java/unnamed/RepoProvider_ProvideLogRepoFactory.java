/*
 * Supplies an ILogRepository: get() resolves a Retrofit, a RequestParam and an AppPreference, in
 * that order, and passes them to RepoProvider.provideLogRepo. No result is kept, so each call asks
 * the module again.
 */
package unnamed;

import retrofit2.Retrofit;
import brivinia.mytv.data.model.request.RequestParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls RepoProvider.provideLogRepo on each get(), as Dagger 2.22 generates it for a module method.
 */
public final class RepoProvider_ProvideLogRepoFactory implements Factory<ILogRepository> {
  private final RepoProvider module;
  /**
   * Providers are stored unread, so creating the factory builds none of its dependencies.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RequestParam> requestParamProvider;
  private final Provider<AppPreference> preferenceProvider;

  public RepoProvider_ProvideLogRepoFactory(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.requestParamProvider = requestParamProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ILogRepository get() {
    // checkNotNull turns a null repository into a NullPointerException with this message rather
    // than returning it.
    return Preconditions.checkNotNull(module.provideLogRepo(retrofitProvider.get(), requestParamProvider.get(), preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static RepoProvider_ProvideLogRepoFactory create(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    return new RepoProvider_ProvideLogRepoFactory(module, retrofitProvider, requestParamProvider, preferenceProvider);
  }
}
