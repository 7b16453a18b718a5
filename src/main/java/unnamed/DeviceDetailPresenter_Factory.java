/*
 * Dagger factory for DeviceDetailPresenter: get() asks the view provider, builds the presenter,
 * then fills its AccountManager through the members injector.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.DeviceDetailPresenter;

/**
 * Builds a new DeviceDetailPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class DeviceDetailPresenter_Factory implements Factory<DeviceDetailPresenter> {
  private final Provider<DeviceDeleteView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public DeviceDetailPresenter_Factory(Provider<DeviceDeleteView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public DeviceDetailPresenter get() {
    // Constructor first, field after: the AccountManager is not yet set while the constructor
    // runs.
    DeviceDetailPresenter instance = new DeviceDetailPresenter(viewProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; no presenter is built until get().
   */
  public static DeviceDetailPresenter_Factory create(Provider<DeviceDeleteView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new DeviceDetailPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
