/*
 * Creates the NotificationPresenter in two steps. First it builds the presenter from the list view
 * and the NotifyApiService, then it writes mAuthenUseCase into it through
 * BasePresenterImpl_MembersInjector. Because of this order, the presenter's constructor runs
 * before its account manager is set, so nothing inside that constructor can rely on it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.NotificationPresenter;

/**
 * Builds a new NotificationPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotifyListView> viewProvider;
  private final Provider<NotifyApiService> iNotificationRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public NotificationPresenter_Factory(Provider<NotifyListView> viewProvider, Provider<NotifyApiService> iNotificationRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iNotificationRepoProvider = iNotificationRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Each provider is asked on every call, so whether the view and the service are shared depends
    // on how those providers are scoped.
    NotificationPresenter instance = new NotificationPresenter(viewProvider.get(), iNotificationRepoProvider.get());
    // This is field injection after construction. If the injection were removed, mAuthenUseCase
    // would stay unset in the returned presenter.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static NotificationPresenter_Factory create(Provider<NotifyListView> viewProvider, Provider<NotifyApiService> iNotificationRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new NotificationPresenter_Factory(viewProvider, iNotificationRepoProvider, mAuthenUseCaseProvider);
  }
}
