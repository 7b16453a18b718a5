/*
 * Supplies KaraokeCatePresenter instances for injection. get() passes the view and the repository
 * from their providers into the constructor, then sets the account manager through
 * BasePresenterImpl_MembersInjector, so that field is still unset while the constructor runs. Each
 * get() asks every provider once, so whether presenters share a view or repository depends on how
 * those providers scope them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.karaoke.presenter.KaraokeCatePresenter;

/**
 * Builds a new KaraokeCatePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class KaraokeCatePresenter_Factory implements Factory<KaraokeCatePresenter> {
  private final Provider<KaraokeCateView> cateViewProvider;
  private final Provider<KaraokeRepository> karaokeRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public KaraokeCatePresenter_Factory(Provider<KaraokeCateView> cateViewProvider, Provider<KaraokeRepository> karaokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.cateViewProvider = cateViewProvider;
    this.karaokeRepoProvider = karaokeRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public KaraokeCatePresenter get() {
    KaraokeCatePresenter instance = new KaraokeCatePresenter(cateViewProvider.get(), karaokeRepoProvider.get());
    // The account manager is set only here, after construction; the presenter can first use it
    // once get() returns.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers unchanged; no provider is called until get().
   */
  public static KaraokeCatePresenter_Factory create(Provider<KaraokeCateView> cateViewProvider, Provider<KaraokeRepository> karaokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new KaraokeCatePresenter_Factory(cateViewProvider, karaokeRepoProvider, mAuthenUseCaseProvider);
  }
}
