/*
 * Builds a new BlueSeaCatePresenter on each get(): the view and the BlueSea repository from their
 * providers go into the constructor, and the account manager is then set through
 * BasePresenterImpl_MembersInjector. Every get() asks each of the three providers once, so no
 * presenter is shared between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaCatePresenter;

/**
 * Builds a new BlueSeaCatePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class BlueSeaCatePresenter_Factory implements Factory<BlueSeaCatePresenter> {
  private final Provider<BlueSeaCateView> viewProvider;
  private final Provider<BlueSeaApi> iBlueseaRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public BlueSeaCatePresenter_Factory(Provider<BlueSeaCateView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iBlueseaRepoProvider = iBlueseaRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public BlueSeaCatePresenter get() {
    BlueSeaCatePresenter instance = new BlueSeaCatePresenter(viewProvider.get(), iBlueseaRepoProvider.get());
    // The account manager is set on the finished object, so until this line the presenter has
    // none.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static BlueSeaCatePresenter_Factory create(Provider<BlueSeaCateView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new BlueSeaCatePresenter_Factory(viewProvider, iBlueseaRepoProvider, mAuthenUseCaseProvider);
  }
}
