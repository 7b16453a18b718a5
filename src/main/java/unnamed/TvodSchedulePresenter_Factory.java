/*
 * Each get() builds a TvodSchedulePresenter from a TvodScheduleView provider and a TVOD repository
 * provider. It then fills the auth field through BasePresenterImpl_MembersInjector and returns the
 * presenter. The factory itself holds no presenter and does nothing until get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.tvod.presenter.TvodSchedulePresenter;

/**
 * Builds a new TvodSchedulePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class TvodSchedulePresenter_Factory implements Factory<TvodSchedulePresenter> {
  /**
   * Providers are kept instead of values, so every get() asks them again; their scopes decide
   * whether objects are shared.
   */
  private final Provider<TvodScheduleView> viewProvider;
  private final Provider<TvodRepository> iTvodRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public TvodSchedulePresenter_Factory(Provider<TvodScheduleView> viewProvider, Provider<TvodRepository> iTvodRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iTvodRepoProvider = iTvodRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public TvodSchedulePresenter get() {
    // The argument order matches the TvodSchedulePresenter constructor: the schedule view, then
    // the repository.
    TvodSchedulePresenter instance = new TvodSchedulePresenter(viewProvider.get(), iTvodRepoProvider.get());
    // This runs after the constructor, so the auth field is not yet set while the presenter is
    // being built.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * This static entry point is equivalent to calling the constructor.
   */
  public static TvodSchedulePresenter_Factory create(Provider<TvodScheduleView> viewProvider, Provider<TvodRepository> iTvodRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new TvodSchedulePresenter_Factory(viewProvider, iTvodRepoProvider, mAuthenUseCaseProvider);
  }
}
