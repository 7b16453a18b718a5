/*
 * Supplies BlueseaHomePresenter instances. Its view provider yields a DataCallback, not a
 * dedicated view interface. get() builds the presenter from that callback and the BlueSea
 * repository, then sets the account manager through the base-presenter member injector, so a fresh
 * instance results from every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.bluesea.presenter.BlueseaHomePresenter;

/**
 * Builds a new BlueseaHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class BlueseaHomePresenter_Factory implements Factory<BlueseaHomePresenter> {
  private final Provider<DataCallback> viewProvider;
  private final Provider<BlueSeaApi> iBlueseaRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public BlueseaHomePresenter_Factory(Provider<DataCallback> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iBlueseaRepoProvider = iBlueseaRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public BlueseaHomePresenter get() {
    BlueseaHomePresenter instance = new BlueseaHomePresenter(viewProvider.get(), iBlueseaRepoProvider.get());
    // The account manager is assigned after construction, so the constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static BlueseaHomePresenter_Factory create(Provider<DataCallback> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new BlueseaHomePresenter_Factory(viewProvider, iBlueseaRepoProvider, mAuthenUseCaseProvider);
  }
}
