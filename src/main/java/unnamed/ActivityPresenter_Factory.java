/*
 * Holds twelve providers: eleven feed the ActivityPresenter constructor in the order shown, from
 * the ChannelView through iHboGoRepoProvider, and the twelfth supplies the account manager set
 * after construction. The constructor and create() only store providers, so no repository, view or
 * manager is built until get(). Each get() asks every provider exactly once, so a new presenter
 * gets whatever instances those providers hand out, shared or new depending on their scoping.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.base.presenter.ActivityPresenter;

/**
 * Builds a new ActivityPresenter from its providers on each get() and sets its account manager,
 * as Dagger 2.22 generates it.
 */
public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<ChannelView> viewProvider;
  private final Provider<AppPreference> iPrefProvider;
  private final Provider<ChannelController> mChannelManagerProvider;
  private final Provider<ChannelRepository> iChannelRepoProvider;
  private final Provider<ILogRepository> iLogRepoProvider;
  private final Provider<LiveStreamRepository> iLiveStreamRepoProvider;
  private final Provider<KaraokeRepository> iKaraokeRepoProvider;
  private final Provider<IMovieRepository> iMovieRepoProvider;
  private final Provider<Video4KRepository> iVideo4kRepoProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<HboGoRepository> iHboGoRepoProvider;
  /**
   * Kept apart from the constructor providers because its value is set on the finished presenter
   * rather than passed in.
   */
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ActivityPresenter_Factory(Provider<ChannelView> viewProvider, Provider<AppPreference> iPrefProvider, Provider<ChannelController> mChannelManagerProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<ILogRepository> iLogRepoProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<KaraokeRepository> iKaraokeRepoProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<Video4KRepository> iVideo4kRepoProvider, Provider<IClipRepository> iClipRepoProvider, Provider<HboGoRepository> iHboGoRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iPrefProvider = iPrefProvider;
    this.mChannelManagerProvider = mChannelManagerProvider;
    this.iChannelRepoProvider = iChannelRepoProvider;
    this.iLogRepoProvider = iLogRepoProvider;
    this.iLiveStreamRepoProvider = iLiveStreamRepoProvider;
    this.iKaraokeRepoProvider = iKaraokeRepoProvider;
    this.iMovieRepoProvider = iMovieRepoProvider;
    this.iVideo4kRepoProvider = iVideo4kRepoProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.iHboGoRepoProvider = iHboGoRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ActivityPresenter get() {
    // The providers are called left to right in the constructor's parameter order: view,
    // preferences, channel controller, then the channel, log, live stream, karaoke, movie, 4K
    // video, clip and iHboGo repositories; any reordering of ActivityPresenter's parameters must
    // be mirrored here.
    ActivityPresenter instance = new ActivityPresenter(viewProvider.get(), iPrefProvider.get(), mChannelManagerProvider.get(), iChannelRepoProvider.get(), iLogRepoProvider.get(), iLiveStreamRepoProvider.get(), iKaraokeRepoProvider.get(), iMovieRepoProvider.get(), iVideo4kRepoProvider.get(), iClipRepoProvider.get(), iHboGoRepoProvider.get());
    // Runs after the constructor returns, so nothing the constructor does can rely on the account
    // manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory over the same twelve providers, equivalent to calling the constructor.
   */
  public static ActivityPresenter_Factory create(Provider<ChannelView> viewProvider, Provider<AppPreference> iPrefProvider, Provider<ChannelController> mChannelManagerProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<ILogRepository> iLogRepoProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<KaraokeRepository> iKaraokeRepoProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<Video4KRepository> iVideo4kRepoProvider, Provider<IClipRepository> iClipRepoProvider, Provider<HboGoRepository> iHboGoRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ActivityPresenter_Factory(viewProvider, iPrefProvider, mChannelManagerProvider, iChannelRepoProvider, iLogRepoProvider, iLiveStreamRepoProvider, iKaraokeRepoProvider, iMovieRepoProvider, iVideo4kRepoProvider, iClipRepoProvider, iHboGoRepoProvider, mAuthenUseCaseProvider);
  }
}
