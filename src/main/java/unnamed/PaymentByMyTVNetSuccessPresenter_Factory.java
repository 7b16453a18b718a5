/*
 * Creates the PaymentByMyTVNetSuccessPresenter, then sets its account manager through
 * BasePresenterImpl_MembersInjector. Its view provider yields a plain ContentView rather than a
 * payment-specific view type, so the presenter only gets what that interface offers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.payment.presenter.PaymentByMyTVNetSuccessPresenter;

/**
 * Builds a new PaymentByMyTVNetSuccessPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class PaymentByMyTVNetSuccessPresenter_Factory implements Factory<PaymentByMyTVNetSuccessPresenter> {
  private final Provider<ContentView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public PaymentByMyTVNetSuccessPresenter_Factory(Provider<ContentView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public PaymentByMyTVNetSuccessPresenter get() {
    PaymentByMyTVNetSuccessPresenter instance = new PaymentByMyTVNetSuccessPresenter(viewProvider.get());
    // The injection runs after the constructor. Without it, mAuthenUseCase would stay unset in the
    // returned presenter.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static PaymentByMyTVNetSuccessPresenter_Factory create(Provider<ContentView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new PaymentByMyTVNetSuccessPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
