/*
 * Supplies KaraokeListPresenter instances for injection. get() passes a KaraokeContract view and
 * the repository from their providers into the constructor, then sets the account manager through
 * BasePresenterImpl_MembersInjector, so that field is still unset while the constructor runs. Each
 * get() asks every provider once, so whether presenters share a view or repository depends on how
 * those providers scope them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.karaoke.presenter.KaraokeListPresenter;

/**
 * Builds a new KaraokeListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class KaraokeListPresenter_Factory implements Factory<KaraokeListPresenter> {
  private final Provider<KaraokeContract> listViewProvider;
  private final Provider<KaraokeRepository> karaokeRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public KaraokeListPresenter_Factory(Provider<KaraokeContract> listViewProvider, Provider<KaraokeRepository> karaokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.listViewProvider = listViewProvider;
    this.karaokeRepoProvider = karaokeRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public KaraokeListPresenter get() {
    KaraokeListPresenter instance = new KaraokeListPresenter(listViewProvider.get(), karaokeRepoProvider.get());
    // The account manager is set only here, after construction; the presenter can first use it
    // once get() returns.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers unchanged; no provider is called until get().
   */
  public static KaraokeListPresenter_Factory create(Provider<KaraokeContract> listViewProvider, Provider<KaraokeRepository> karaokeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new KaraokeListPresenter_Factory(listViewProvider, karaokeRepoProvider, mAuthenUseCaseProvider);
  }
}
