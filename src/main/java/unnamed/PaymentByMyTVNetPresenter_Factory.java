/*
 * Creates the PaymentByMyTVNetPresenter with the PaymentByMyTVNetView from its provider, then
 * injects mAuthenUseCase through BasePresenterImpl_MembersInjector. The presenter's constructor
 * sees no AccountManager yet, because it is set only afterwards.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.payment.presenter.PaymentByMyTVNetPresenter;

/**
 * Builds a new PaymentByMyTVNetPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class PaymentByMyTVNetPresenter_Factory implements Factory<PaymentByMyTVNetPresenter> {
  private final Provider<PaymentByMyTVNetView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public PaymentByMyTVNetPresenter_Factory(Provider<PaymentByMyTVNetView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public PaymentByMyTVNetPresenter get() {
    PaymentByMyTVNetPresenter instance = new PaymentByMyTVNetPresenter(viewProvider.get());
    // Each call fetches the AccountManager from its provider again, so whether every presenter
    // shares one depends on that provider's scope.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static PaymentByMyTVNetPresenter_Factory create(Provider<PaymentByMyTVNetView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new PaymentByMyTVNetPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
