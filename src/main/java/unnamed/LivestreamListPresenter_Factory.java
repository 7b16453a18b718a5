/*
 * Gives the injection graph LivestreamListPresenter instances built from a LiveStreamListView and
 * a LiveStreamRepository. Every get() fetches both from their providers and passes them to the
 * constructor. It then sets the account manager on the finished object through
 * BasePresenterImpl_MembersInjector. Two calls to get() give two presenters, which share a view or
 * repository only if their providers return the same one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.livestream.presenter.LivestreamListPresenter;

/**
 * Builds a new LivestreamListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class LivestreamListPresenter_Factory implements Factory<LivestreamListPresenter> {
  private final Provider<LiveStreamListView> viewProvider;
  private final Provider<LiveStreamRepository> iLiveStreamRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public LivestreamListPresenter_Factory(Provider<LiveStreamListView> viewProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iLiveStreamRepoProvider = iLiveStreamRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public LivestreamListPresenter get() {
    // The view provider is asked first, then the repository provider.
    LivestreamListPresenter instance = new LivestreamListPresenter(viewProvider.get(), iLiveStreamRepoProvider.get());
    // Field injection after construction: the constructor runs while the account manager is still
    // unset.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers; fetching waits for get().
   */
  public static LivestreamListPresenter_Factory create(Provider<LiveStreamListView> viewProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new LivestreamListPresenter_Factory(viewProvider, iLiveStreamRepoProvider, mAuthenUseCaseProvider);
  }
}
