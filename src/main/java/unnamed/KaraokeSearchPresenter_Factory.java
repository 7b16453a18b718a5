/*
 * Supplies KaraokeSearchPresenter instances for injection. get() passes the search view and the
 * repository from their providers into the constructor, then sets the account manager through
 * BasePresenterImpl_MembersInjector, so that field is still unset while the constructor runs. Each
 * get() asks every provider once, so whether presenters share a view or repository depends on how
 * those providers scope them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.karaoke.presenter.KaraokeSearchPresenter;

/**
 * Builds a new KaraokeSearchPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class KaraokeSearchPresenter_Factory implements Factory<KaraokeSearchPresenter> {
  private final Provider<KaraokeSearchView> viewProvider;
  private final Provider<KaraokeRepository> iKaraokeRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public KaraokeSearchPresenter_Factory(Provider<KaraokeSearchView> viewProvider, Provider<KaraokeRepository> iKaraokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iKaraokeRepoProvider = iKaraokeRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public KaraokeSearchPresenter get() {
    KaraokeSearchPresenter instance = new KaraokeSearchPresenter(viewProvider.get(), iKaraokeRepoProvider.get());
    // The account manager is set only here, after construction; the presenter can first use it
    // once get() returns.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers unchanged; no provider is called until get().
   */
  public static KaraokeSearchPresenter_Factory create(Provider<KaraokeSearchView> viewProvider, Provider<KaraokeRepository> iKaraokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new KaraokeSearchPresenter_Factory(viewProvider, iKaraokeRepoProvider, mAuthenUseCaseProvider);
  }
}
