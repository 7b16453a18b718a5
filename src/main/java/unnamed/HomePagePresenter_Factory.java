/*
 * Dagger factory for HomePagePresenter: each get() reads the three constructor providers, builds a
 * fresh presenter, then sets its account manager through BasePresenterImpl_MembersInjector before
 * returning it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.home.HomePagePresenter;

/**
 * Builds a new HomePagePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final Provider<HomeView> viewProvider;
  private final Provider<ShortcutHomePageApi> iHomePageRepoProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public HomePagePresenter_Factory(Provider<HomeView> viewProvider, Provider<ShortcutHomePageApi> iHomePageRepoProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iHomePageRepoProvider = iHomePageRepoProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Providers are read on every call and nothing is cached here, so two get() calls give two
    // presenters; any scoping is up to the providers.
    HomePagePresenter instance = new HomePagePresenter(viewProvider.get(), iHomePageRepoProvider.get(), iClipRepoProvider.get());
    // Field injection follows construction, so the presenter's constructor runs before this
    // factory sets mAuthenUseCase.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry that does the same as the constructor.
   */
  public static HomePagePresenter_Factory create(Provider<HomeView> viewProvider, Provider<ShortcutHomePageApi> iHomePageRepoProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new HomePagePresenter_Factory(viewProvider, iHomePageRepoProvider, iClipRepoProvider, mAuthenUseCaseProvider);
  }
}
