/*
 * Dagger calls create once with the two providers, then calls get each time a RegisterPresenter is
 * injected. The account manager is set through BasePresenterImpl_MembersInjector only after
 * construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterPresenter;

/**
 * Builds a new RegisterPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<OtpDataListener> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public RegisterPresenter_Factory(Provider<OtpDataListener> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The view is the OtpDataListener taken from viewProvider, and every call builds a new
    // presenter.
    RegisterPresenter instance = new RegisterPresenter(viewProvider.get());
    // The account manager is set after the constructor returns, so the constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<OtpDataListener> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new RegisterPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
