/*
 * Each get() takes one value from each of the four constructor providers and passes them to
 * ThumbListPresenter in a fixed order. It then hands the AccountManager provider's value to
 * BasePresenterImpl_MembersInjector for the presenter's auth field and returns the presenter. The
 * factory only stores providers, so it is cheap to create and does no work until get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.player.helper.ThumbListPresenter;

/**
 * Builds a new ThumbListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ThumbListPresenter_Factory implements Factory<ThumbListPresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks them again; whether that gives
   * a shared or a fresh object depends on each provider's scope.
   */
  private final Provider<TimeShiftView> listViewProvider;
  private final Provider<AppPreference> iPreferenceProvider;
  private final Provider<ChannelRepository> iChannelRepoProvider;
  private final Provider<LiveStreamRepository> iLiveStreamRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ThumbListPresenter_Factory(Provider<TimeShiftView> listViewProvider, Provider<AppPreference> iPreferenceProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.listViewProvider = listViewProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.iChannelRepoProvider = iChannelRepoProvider;
    this.iLiveStreamRepoProvider = iLiveStreamRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ThumbListPresenter get() {
    // The argument order must match the ThumbListPresenter constructor: view, preferences, channel
    // repository, then live-stream repository.
    ThumbListPresenter instance = new ThumbListPresenter(listViewProvider.get(), iPreferenceProvider.get(), iChannelRepoProvider.get(), iLiveStreamRepoProvider.get());
    // The auth field is set only here, after the constructor has run, so code inside the
    // constructor cannot use it yet.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * This static entry point does the same as calling the constructor.
   */
  public static ThumbListPresenter_Factory create(Provider<TimeShiftView> listViewProvider, Provider<AppPreference> iPreferenceProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<LiveStreamRepository> iLiveStreamRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ThumbListPresenter_Factory(listViewProvider, iPreferenceProvider, iChannelRepoProvider, iLiveStreamRepoProvider, mAuthenUseCaseProvider);
  }
}
