/*
 * Supplies KaraokeHomePresenter instances for injection. get() passes the home view and the
 * repository from their providers into the constructor, then sets the account manager through
 * BasePresenterImpl_MembersInjector, so that field is still unset while the constructor runs. Each
 * get() asks every provider once, so whether presenters share a view or repository depends on how
 * those providers scope them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.karaoke.presenter.KaraokeHomePresenter;

/**
 * Builds a new KaraokeHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class KaraokeHomePresenter_Factory implements Factory<KaraokeHomePresenter> {
  private final Provider<KaraokeView> homeViewProvider;
  private final Provider<KaraokeRepository> karaokeRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public KaraokeHomePresenter_Factory(Provider<KaraokeView> homeViewProvider, Provider<KaraokeRepository> karaokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.homeViewProvider = homeViewProvider;
    this.karaokeRepoProvider = karaokeRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public KaraokeHomePresenter get() {
    KaraokeHomePresenter instance = new KaraokeHomePresenter(homeViewProvider.get(), karaokeRepoProvider.get());
    // The account manager is set only here, after construction; the presenter can first use it
    // once get() returns.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers unchanged; no provider is called until get().
   */
  public static KaraokeHomePresenter_Factory create(Provider<KaraokeView> homeViewProvider, Provider<KaraokeRepository> karaokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new KaraokeHomePresenter_Factory(homeViewProvider, karaokeRepoProvider, mAuthenUseCaseProvider);
  }
}
