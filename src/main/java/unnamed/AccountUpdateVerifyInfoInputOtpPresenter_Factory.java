/*
 * Builds the presenter with a SuccessListener from viewProvider, then hands the account manager to
 * BasePresenterImpl_MembersInjector on the new instance. Both providers stay unresolved until
 * get(), which asks each once, so whether successive presenters share a listener or manager is
 * decided by those providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateVerifyInfoInputOtpPresenter;

/**
 * Builds a new AccountUpdateVerifyInfoInputOtpPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class AccountUpdateVerifyInfoInputOtpPresenter_Factory implements Factory<AccountUpdateVerifyInfoInputOtpPresenter> {
  private final Provider<SuccessListener> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public AccountUpdateVerifyInfoInputOtpPresenter_Factory(Provider<SuccessListener> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public AccountUpdateVerifyInfoInputOtpPresenter get() {
    AccountUpdateVerifyInfoInputOtpPresenter instance = new AccountUpdateVerifyInfoInputOtpPresenter(viewProvider.get());
    // Field injection comes second, so code in the presenter's constructor sees no account
    // manager; only methods called after get() returns can rely on it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static AccountUpdateVerifyInfoInputOtpPresenter_Factory create(Provider<SuccessListener> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new AccountUpdateVerifyInfoInputOtpPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
