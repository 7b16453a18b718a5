/*
 * Supplies BlueSeaSearchPresenter instances. Its view provider yields a BlueSeaDataView rather
 * than a search-specific view. get() constructs the presenter from the view and the repository,
 * then injects the account manager into the new instance, so repeated calls never share a
 * presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaSearchPresenter;

/**
 * Builds a new BlueSeaSearchPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class BlueSeaSearchPresenter_Factory implements Factory<BlueSeaSearchPresenter> {
  private final Provider<BlueSeaDataView> viewProvider;
  private final Provider<BlueSeaApi> iBlueseaRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public BlueSeaSearchPresenter_Factory(Provider<BlueSeaDataView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iBlueseaRepoProvider = iBlueseaRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public BlueSeaSearchPresenter get() {
    BlueSeaSearchPresenter instance = new BlueSeaSearchPresenter(viewProvider.get(), iBlueseaRepoProvider.get());
    // Injection follows construction, so the constructor never sees the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor with the same arguments.
   */
  public static BlueSeaSearchPresenter_Factory create(Provider<BlueSeaDataView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new BlueSeaSearchPresenter_Factory(viewProvider, iBlueseaRepoProvider, mAuthenUseCaseProvider);
  }
}
