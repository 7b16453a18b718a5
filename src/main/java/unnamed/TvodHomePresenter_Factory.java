/*
 * Each get() builds a TvodHomePresenter from the view and TVOD repository providers. It then sets
 * the auth field through BasePresenterImpl_MembersInjector, using the AccountManager provider's
 * value, and returns the presenter. No work happens until get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.tvod.presenter.TvodHomePresenter;

/**
 * Builds a new TvodHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class TvodHomePresenter_Factory implements Factory<TvodHomePresenter> {
  /**
   * Providers are stored instead of values, so every get() asks them again, and their scopes
   * decide whether objects are shared.
   */
  private final Provider<ChannelListView> viewProvider;
  private final Provider<TvodRepository> iTvodRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public TvodHomePresenter_Factory(Provider<ChannelListView> viewProvider, Provider<TvodRepository> iTvodRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iTvodRepoProvider = iTvodRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public TvodHomePresenter get() {
    // The arguments follow the TvodHomePresenter constructor order: view first, then repository.
    TvodHomePresenter instance = new TvodHomePresenter(viewProvider.get(), iTvodRepoProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on the auth field.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * This static entry point is the same as calling the constructor with these three providers.
   */
  public static TvodHomePresenter_Factory create(Provider<ChannelListView> viewProvider, Provider<TvodRepository> iTvodRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new TvodHomePresenter_Factory(viewProvider, iTvodRepoProvider, mAuthenUseCaseProvider);
  }
}
