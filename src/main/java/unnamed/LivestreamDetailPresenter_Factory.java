/*
 * Gives the injection graph LivestreamDetailPresenter instances wired to a LiveStreamView2 and a
 * LiveStreamRepository. The view and the repository are constructor arguments, fetched from their
 * providers on every get(). The account manager is field-injected afterwards through
 * BasePresenterImpl_MembersInjector. Because the factory holds providers rather than values, each
 * call takes whatever those providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.livestream.presenter.LivestreamDetailPresenter;

/**
 * Builds a new LivestreamDetailPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class LivestreamDetailPresenter_Factory implements Factory<LivestreamDetailPresenter> {
  private final Provider<LiveStreamView2> viewProvider;
  private final Provider<LiveStreamRepository> iLiveStreamRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public LivestreamDetailPresenter_Factory(Provider<LiveStreamView2> viewProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iLiveStreamRepoProvider = iLiveStreamRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public LivestreamDetailPresenter get() {
    // The providers are asked in argument order, view before repository, each time a presenter is
    // built.
    LivestreamDetailPresenter instance = new LivestreamDetailPresenter(viewProvider.get(), iLiveStreamRepoProvider.get());
    // This injection runs after the constructor, so the presenter's constructor cannot rely on the
    // account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any of them.
   */
  public static LivestreamDetailPresenter_Factory create(Provider<LiveStreamView2> viewProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new LivestreamDetailPresenter_Factory(viewProvider, iLiveStreamRepoProvider, mAuthenUseCaseProvider);
  }
}
