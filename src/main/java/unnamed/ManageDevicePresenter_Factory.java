/*
 * Supplies ManageDevicePresenter instances. get() constructs one from a DeviceListView provider
 * and a DeviceService provider, then hands it to BasePresenterImpl_MembersInjector to set the
 * account manager. Nothing is cached, so two get() calls give two presenters, each with its own
 * pull from every provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.ManageDevicePresenter;

/**
 * Builds a new ManageDevicePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ManageDevicePresenter_Factory implements Factory<ManageDevicePresenter> {
  private final Provider<DeviceListView> viewProvider;
  private final Provider<DeviceService> iDeviceRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ManageDevicePresenter_Factory(Provider<DeviceListView> viewProvider, Provider<DeviceService> iDeviceRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iDeviceRepoProvider = iDeviceRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ManageDevicePresenter get() {
    // Constructor dependencies come first. The account manager is assigned afterwards, so the
    // constructor cannot use it.
    ManageDevicePresenter instance = new ManageDevicePresenter(viewProvider.get(), iDeviceRepoProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut equal to the constructor, taking the same three providers in the same order.
   */
  public static ManageDevicePresenter_Factory create(Provider<DeviceListView> viewProvider, Provider<DeviceService> iDeviceRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ManageDevicePresenter_Factory(viewProvider, iDeviceRepoProvider, mAuthenUseCaseProvider);
  }
}
