/*
 * Builds RegisterOtpPresenter instances for the dependency-injection framework; get delegates to
 * the static provideInstance, which constructs the presenter from the view and account-manager
 * providers and then injects the account manager again as a member.
 */
package unnamed;

import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterOtpPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterOtpPresenterFactory
    implements Factory<RegisterOtpPresenter> {
  public final Provider<RegisterOtpView> registerUseCaseProvider;

  public final Provider<AccountManager> authenUseCaseProvider;

  public RegisterOtpPresenterFactory(Provider<RegisterOtpView> registerUseCaseProvider,
      Provider<AccountManager> authenUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.authenUseCaseProvider = authenUseCaseProvider;
  }

  @Override
  public RegisterOtpPresenter get() {
    return provideInstance(registerUseCaseProvider, authenUseCaseProvider);
  }

  public static RegisterOtpPresenterFactory create(Provider<RegisterOtpView> registerUseCaseProvider,
      Provider<AccountManager> authenUseCaseProvider) {
    return new RegisterOtpPresenterFactory(registerUseCaseProvider, authenUseCaseProvider);
  }

  public static RegisterOtpPresenter provideInstance(Provider<RegisterOtpView> registerUseCaseProvider,
      Provider<AccountManager> authenUseCaseProvider) {
    // The account-manager provider is queried here and again on the next line, so the constructor
    // argument and the injected member are the same object only if that provider returns one.
    RegisterOtpPresenter instance = new RegisterOtpPresenter(registerUseCaseProvider.get(), authenUseCaseProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, authenUseCaseProvider.get());
    return instance;
  }
}
