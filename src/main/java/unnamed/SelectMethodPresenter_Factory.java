/*
 * Creates a SelectMethodPresenter on demand. get() takes a view from its provider, builds the
 * presenter with it, then sets the account manager through BasePresenterImpl's members injector.
 * No instance is cached, so each get() yields a new presenter and asks both providers again.
 * create() is a static shortcut to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.payment.presenter.SelectMethodPresenter;

/**
 * Builds a new SelectMethodPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class SelectMethodPresenter_Factory implements Factory<SelectMethodPresenter> {
  private final Provider<SelectMethodView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public SelectMethodPresenter_Factory(Provider<SelectMethodView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public SelectMethodPresenter get() {
    SelectMethodPresenter instance = new SelectMethodPresenter(viewProvider.get());
    // The account manager is set only after construction, so it is not yet available while the
    // presenter's constructor runs.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static SelectMethodPresenter_Factory create(Provider<SelectMethodView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new SelectMethodPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
