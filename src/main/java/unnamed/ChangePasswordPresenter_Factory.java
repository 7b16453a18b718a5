/*
 * Supplies ChangePasswordPresenter instances. Unlike the BlueSea factories, it has no repository
 * provider, only the view and the account manager. get() constructs the presenter from a
 * SuccessView2 and then injects the account manager, so each call yields a new presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.ChangePasswordPresenter;

/**
 * Builds a new ChangePasswordPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<SuccessView2> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ChangePasswordPresenter_Factory(Provider<SuccessView2> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    ChangePasswordPresenter instance = new ChangePasswordPresenter(viewProvider.get());
    // Runs after construction, so the constructor never sees the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(Provider<SuccessView2> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
