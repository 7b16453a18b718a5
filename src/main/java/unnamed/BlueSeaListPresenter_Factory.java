/*
 * Supplies BlueSeaListPresenter instances in the same way as the detail factory, but the view
 * provider yields a BlueSeaListView. Each get() reads the view and the repository to construct the
 * presenter, then injects the account manager into it. Nothing is kept between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaListPresenter;

/**
 * Builds a new BlueSeaListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class BlueSeaListPresenter_Factory implements Factory<BlueSeaListPresenter> {
  private final Provider<BlueSeaListView> viewProvider;
  private final Provider<BlueSeaApi> iBlueseaRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public BlueSeaListPresenter_Factory(Provider<BlueSeaListView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iBlueseaRepoProvider = iBlueseaRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public BlueSeaListPresenter get() {
    BlueSeaListPresenter instance = new BlueSeaListPresenter(viewProvider.get(), iBlueseaRepoProvider.get());
    // This runs after construction, so the account manager is not yet set while the presenter's
    // constructor runs.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static BlueSeaListPresenter_Factory create(Provider<BlueSeaListView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new BlueSeaListPresenter_Factory(viewProvider, iBlueseaRepoProvider, mAuthenUseCaseProvider);
  }
}
