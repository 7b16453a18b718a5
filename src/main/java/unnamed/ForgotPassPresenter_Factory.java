/*
 * Supplies ForgotPassPresenter to dependency injection from two providers: the view provider feeds
 * the presenter's constructor, and the account-manager provider is applied through
 * BasePresenterImpl's member injector.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.ForgotPassPresenter;

/**
 * Builds a new ForgotPassPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ForgotPassPresenter_Factory implements Factory<ForgotPassPresenter> {
  private final Provider<ApiCallback> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ForgotPassPresenter_Factory(Provider<ApiCallback> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ForgotPassPresenter get() {
    ForgotPassPresenter instance = new ForgotPassPresenter(viewProvider.get());
    // This runs after construction, so the presenter's constructor runs before its account manager
    // is set.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is provided until get().
   */
  public static ForgotPassPresenter_Factory create(Provider<ApiCallback> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ForgotPassPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
