package unnamed;

import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterOtpPresenter;

/**
 * Each get() builds a new presenter.
 */
public final class RegisterOtpPresenterFactory
    implements Factory<RegisterOtpPresenter> {
  public final Provider<RegisterUseCase> registerUseCaseProvider;

  public final Provider<AuthenUseCase> authenUseCaseProvider;

  public RegisterOtpPresenterFactory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<AuthenUseCase> authenUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.authenUseCaseProvider = authenUseCaseProvider;
  }

  @Override
  public RegisterOtpPresenter get() {
    return provideInstance(registerUseCaseProvider, authenUseCaseProvider);
  }

  public static RegisterOtpPresenterFactory create(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<AuthenUseCase> authenUseCaseProvider) {
    return new RegisterOtpPresenterFactory(registerUseCaseProvider, authenUseCaseProvider);
  }

  public static RegisterOtpPresenter provideInstance(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<AuthenUseCase> authenUseCaseProvider) {
    RegisterOtpPresenter instance = new RegisterOtpPresenter(registerUseCaseProvider.get(), authenUseCaseProvider.get());
    // The provider is asked again here, so the injected use case is the constructor's instance
    // only if the provider returns the same object.
    PresenterInjector.injectMAuthenUseCase(instance, authenUseCaseProvider.get());
    return instance;
  }
}
