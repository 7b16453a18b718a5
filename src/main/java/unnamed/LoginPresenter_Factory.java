/*
 * Creates LoginPresenter instances for injection. get() builds a presenter from the view and
 * device-service providers, then sets its account manager through
 * BasePresenterImpl_MembersInjector. Nothing is cached, so every get() call returns a new
 * presenter and pulls one value from each provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.LoginPresenter;

/**
 * Builds a new LoginPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<PromotionCallback> viewProvider;
  private final Provider<DeviceService> iDeviceRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public LoginPresenter_Factory(Provider<PromotionCallback> viewProvider, Provider<DeviceService> iDeviceRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iDeviceRepoProvider = iDeviceRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // The account manager is assigned only after the constructor returns, so the constructor
    // cannot see it yet.
    LoginPresenter instance = new LoginPresenter(viewProvider.get(), iDeviceRepoProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut equal to the constructor, taking the same three providers in the same order.
   */
  public static LoginPresenter_Factory create(Provider<PromotionCallback> viewProvider, Provider<DeviceService> iDeviceRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new LoginPresenter_Factory(viewProvider, iDeviceRepoProvider, mAuthenUseCaseProvider);
  }
}
