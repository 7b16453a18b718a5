/*
 * Supplies BlueSeaDetailPresenter instances to the dependency graph without caching any of them.
 * The constructor stores three providers. Each get() reads the view and the BlueSea repository
 * from two of them to construct the presenter, then passes the account-manager provider's value to
 * the base-presenter member injector.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaDetailPresenter;

/**
 * Builds a new BlueSeaDetailPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class BlueSeaDetailPresenter_Factory implements Factory<BlueSeaDetailPresenter> {
  private final Provider<BlueSeaDetailView> viewProvider;
  private final Provider<BlueSeaApi> iBlueseaRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public BlueSeaDetailPresenter_Factory(Provider<BlueSeaDetailView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iBlueseaRepoProvider = iBlueseaRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public BlueSeaDetailPresenter get() {
    BlueSeaDetailPresenter instance = new BlueSeaDetailPresenter(viewProvider.get(), iBlueseaRepoProvider.get());
    // The account manager is set only after the constructor returns, so the presenter's
    // constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static BlueSeaDetailPresenter_Factory create(Provider<BlueSeaDetailView> viewProvider, Provider<BlueSeaApi> iBlueseaRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new BlueSeaDetailPresenter_Factory(viewProvider, iBlueseaRepoProvider, mAuthenUseCaseProvider);
  }
}
