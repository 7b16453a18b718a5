/*
 * Each get() makes a new AccountManager whose repository is built by a fresh RepoProvider from the
 * current Retrofit, request parameters and preferences. The factory stores providers only, so
 * nothing is created until get().
 */
package unnamed;

import brivinia.mytv.data.model.request.RequestParam;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds an AccountManager over the account repository of the current Retrofit.
 */
public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RequestParam> requestParamProvider;
  private final Provider<AppPreference> preferenceProvider;

  public AccountManager_Factory(Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.requestParamProvider = requestParamProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AccountManager get() {
    // The request-parameter and preference providers are each asked twice per call, once for the
    // repository and once for the manager, so unless they return a shared instance the two may
    // hold different objects.
    return new AccountManager(new RepoProvider().provideAccountRepo(retrofitProvider.get(), requestParamProvider.get(), preferenceProvider.get()), requestParamProvider.get(), preferenceProvider.get());
  }

  public static AccountManager_Factory create(Provider<Retrofit> retrofitProvider, Provider<RequestParam> requestParamProvider, Provider<AppPreference> preferenceProvider) {
    return new AccountManager_Factory(retrofitProvider, requestParamProvider, preferenceProvider);
  }
}
