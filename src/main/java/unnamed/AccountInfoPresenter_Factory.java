/*
 * The view comes from viewProvider as the presenter's only constructor argument; the account
 * manager is set afterwards through BasePresenterImpl_MembersInjector. The constructor and
 * create() just store the providers, so no dependency is built until get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.AccountInfoPresenter;

/**
 * Builds a new AccountInfoPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  private final Provider<ProfileInfoView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public AccountInfoPresenter_Factory(Provider<ProfileInfoView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    AccountInfoPresenter instance = new AccountInfoPresenter(viewProvider.get());
    // The presenter's own constructor has already run, so it cannot use the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static AccountInfoPresenter_Factory create(Provider<ProfileInfoView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new AccountInfoPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
