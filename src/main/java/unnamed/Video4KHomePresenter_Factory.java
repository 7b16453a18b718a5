/*
 * Dagger factory for the 4K home presenter. The constructor takes the view and the Video4K
 * repository, and the account manager goes into a member inherited from the base presenter. get()
 * resolves the providers in a fixed order: view, repository, then account manager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.video4k.Video4KHomePresenter;

/**
 * Builds a new Video4KHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class Video4KHomePresenter_Factory implements Factory<Video4KHomePresenter> {
  /**
   * Providers are kept, not values, so each get() asks them again; whether that yields a fresh
   * view or repository depends on each provider's own scope.
   */
  private final Provider<MovieDataView> viewProvider;
  private final Provider<Video4KRepository> video4KRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public Video4KHomePresenter_Factory(Provider<MovieDataView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.video4KRepoProvider = video4KRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public Video4KHomePresenter get() {
    Video4KHomePresenter instance = new Video4KHomePresenter(viewProvider.get(), video4KRepoProvider.get());
    // Member injection runs only after the constructor returns, so the presenter's constructor
    // cannot use the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Video4KHomePresenter_Factory create(Provider<MovieDataView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new Video4KHomePresenter_Factory(viewProvider, video4KRepoProvider, mAuthenUseCaseProvider);
  }
}
