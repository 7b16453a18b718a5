/*
 * Supplies a Video4KRepository by reading a Retrofit, a RequestParam and an AppPreference from
 * their providers and handing them to RepoProvider.provideVideo4kRepo. The factory caches nothing,
 * so each get() reaches the module again.
 */
package unnamed;

import retrofit2.Retrofit;
import brivinia.mytv.data.model.request.RequestParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls RepoProvider.provideVideo4kRepo on each get(), as Dagger 2.22 generates it for a module method.
 */
public final class RepoProvider_ProvideVideo4kRepoFactory implements Factory<Video4KRepository> {
  private final RepoProvider module;
  /**
   * Providers are held unread; their values are produced only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RequestParam> requestParamProvider;
  private final Provider<AppPreference> preferenceProvider;

  public RepoProvider_ProvideVideo4kRepoFactory(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.requestParamProvider = requestParamProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Video4KRepository get() {
    // Arguments resolve in parameter order; a null result makes checkNotNull throw
    // NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(module.provideVideo4kRepo(retrofitProvider.get(), requestParamProvider.get(), preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path equivalent to the constructor.
   */
  public static RepoProvider_ProvideVideo4kRepoFactory create(RepoProvider module, Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    return new RepoProvider_ProvideVideo4kRepoFactory(module, retrofitProvider, requestParamProvider, preferenceProvider);
  }
}
