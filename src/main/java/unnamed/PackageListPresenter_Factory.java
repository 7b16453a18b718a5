/*
 * Creates the PackageListPresenter from its PackageView alone, then sets mAuthenUseCase through
 * BasePresenterImpl_MembersInjector. The presenter's constructor therefore runs before the
 * AccountManager is in place.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.PackageListPresenter;

/**
 * Builds a new PackageListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class PackageListPresenter_Factory implements Factory<PackageListPresenter> {
  private final Provider<PackageView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public PackageListPresenter_Factory(Provider<PackageView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public PackageListPresenter get() {
    PackageListPresenter instance = new PackageListPresenter(viewProvider.get());
    // Moving this line before the constructor is impossible, and dropping it leaves mAuthenUseCase
    // unset in the presenter.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static PackageListPresenter_Factory create(Provider<PackageView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new PackageListPresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
