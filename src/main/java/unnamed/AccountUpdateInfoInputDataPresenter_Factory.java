/*
 * A TypedSuccessView from viewProvider goes into the presenter's constructor, and the account
 * manager is then injected into the finished instance. Holding providers rather than values means
 * each get() may yield a fresh view and manager, depending on how those providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateInfoInputDataPresenter;

/**
 * Builds a new AccountUpdateInfoInputDataPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class AccountUpdateInfoInputDataPresenter_Factory implements Factory<AccountUpdateInfoInputDataPresenter> {
  private final Provider<TypedSuccessView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public AccountUpdateInfoInputDataPresenter_Factory(Provider<TypedSuccessView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public AccountUpdateInfoInputDataPresenter get() {
    AccountUpdateInfoInputDataPresenter instance = new AccountUpdateInfoInputDataPresenter(viewProvider.get());
    // Setting the manager after construction means the presenter's constructor body never sees it;
    // anything that needs the manager must run later.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static AccountUpdateInfoInputDataPresenter_Factory create(Provider<TypedSuccessView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new AccountUpdateInfoInputDataPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
