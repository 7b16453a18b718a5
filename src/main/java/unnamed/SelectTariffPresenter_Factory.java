/*
 * Creates a SelectTariffPresenter each time get() is called. It builds the presenter with a view
 * from its provider, then sets the account manager through BasePresenterImpl's members injector.
 * Nothing is cached, so every call asks both providers again. create() only forwards its two
 * providers to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.payment.presenter.SelectTariffPresenter;

/**
 * Builds a new SelectTariffPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class SelectTariffPresenter_Factory implements Factory<SelectTariffPresenter> {
  private final Provider<ProductTariffView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public SelectTariffPresenter_Factory(Provider<ProductTariffView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public SelectTariffPresenter get() {
    SelectTariffPresenter instance = new SelectTariffPresenter(viewProvider.get());
    // This runs after the constructor, so the presenter's constructor cannot yet see the account
    // manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static SelectTariffPresenter_Factory create(Provider<ProductTariffView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new SelectTariffPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
