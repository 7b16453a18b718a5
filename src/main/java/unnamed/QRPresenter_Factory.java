/*
 * Dagger calls create once with the two providers, then calls get each time a QRPresenter is
 * injected. The account manager is set through BasePresenterImpl_MembersInjector only after
 * construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.payment.presenter.QRPresenter;

/**
 * Builds a new QRPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class QRPresenter_Factory implements Factory<QRPresenter> {
  private final Provider<QRCodeView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  /**
   * Stores the providers without calling them.
   */
  public QRPresenter_Factory(Provider<QRCodeView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public QRPresenter get() {
    QRPresenter instance = new QRPresenter(viewProvider.get());
    // The account manager is set after the constructor returns, so the constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static QRPresenter_Factory create(Provider<QRCodeView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new QRPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
