/*
 * Each get() creates a Video4KDetailPresenter from a view provider and a Video4KRepository
 * provider. It then uses BasePresenterImpl_MembersInjector to set the auth field from the
 * AccountManager provider and returns the presenter. The factory stores only providers, so
 * building it costs nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.video4k.Video4KDetailPresenter;

/**
 * Builds a new Video4KDetailPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class Video4KDetailPresenter_Factory implements Factory<Video4KDetailPresenter> {
  /**
   * Only providers are held, so each get() queries them again, and their scopes decide whether the
   * view or repository is shared.
   */
  private final Provider<Video4KDetailView> viewProvider;
  private final Provider<Video4KRepository> video4KRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public Video4KDetailPresenter_Factory(Provider<Video4KDetailView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.video4KRepoProvider = video4KRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public Video4KDetailPresenter get() {
    // The argument order must follow the Video4KDetailPresenter constructor: view first, then
    // repository.
    Video4KDetailPresenter instance = new Video4KDetailPresenter(viewProvider.get(), video4KRepoProvider.get());
    // The auth field is set after construction, so the constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * This static entry point behaves the same as the constructor.
   */
  public static Video4KDetailPresenter_Factory create(Provider<Video4KDetailView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new Video4KDetailPresenter_Factory(viewProvider, video4KRepoProvider, mAuthenUseCaseProvider);
  }
}
