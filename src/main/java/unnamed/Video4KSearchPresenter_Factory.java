/*
 * Dagger factory for the 4K search presenter. get() resolves the search view and the Video4K
 * repository for the constructor. It then passes the account manager to the base presenter's
 * members injector. Nothing is cached between calls, so each call yields a new presenter wired to
 * whatever the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.video4k.Video4KSearchPresenter;

/**
 * Builds a new Video4KSearchPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class Video4KSearchPresenter_Factory implements Factory<Video4KSearchPresenter> {
  /**
   * Holding providers defers resolution to each get(); repeated calls share objects only if a
   * provider's scope makes it return the same one.
   */
  private final Provider<MovieSearchView> viewProvider;
  private final Provider<Video4KRepository> video4KRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public Video4KSearchPresenter_Factory(Provider<MovieSearchView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.video4KRepoProvider = video4KRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public Video4KSearchPresenter get() {
    Video4KSearchPresenter instance = new Video4KSearchPresenter(viewProvider.get(), video4KRepoProvider.get());
    // Member injection follows construction, so the account manager is not available inside the
    // presenter's constructor.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static creation point for the generated component; it stores the providers and resolves none
   * of them.
   */
  public static Video4KSearchPresenter_Factory create(Provider<MovieSearchView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new Video4KSearchPresenter_Factory(viewProvider, video4KRepoProvider, mAuthenUseCaseProvider);
  }
}
