/*
 * Dagger factory for the 4K list presenter. It resolves the list view and the Video4K repository
 * for the constructor, then sets the account manager through the base presenter's members
 * injector. No instance is cached, so every get() builds a separate presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.video4k.Video4KListPresenter;

/**
 * Builds a new Video4KListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class Video4KListPresenter_Factory implements Factory<Video4KListPresenter> {
  /**
   * Providers are kept rather than their results, so each get() queries them again; any sharing of
   * the view or repository comes from the provider's scope.
   */
  private final Provider<Video4KListView> viewProvider;
  private final Provider<Video4KRepository> video4KRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public Video4KListPresenter_Factory(Provider<Video4KListView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.video4KRepoProvider = video4KRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public Video4KListPresenter get() {
    Video4KListPresenter instance = new Video4KListPresenter(viewProvider.get(), video4KRepoProvider.get());
    // Runs after construction, so the account manager is unset while the presenter's constructor
    // executes.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry used by the generated component; building the factory resolves nothing yet.
   */
  public static Video4KListPresenter_Factory create(Provider<Video4KListView> viewProvider, Provider<Video4KRepository> video4KRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new Video4KListPresenter_Factory(viewProvider, video4KRepoProvider, mAuthenUseCaseProvider);
  }
}
