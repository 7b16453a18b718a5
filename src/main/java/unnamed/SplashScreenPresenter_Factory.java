/*
 * Makes a fresh SplashScreenPresenter on each get(). It asks six providers for a PromotionListener
 * view, a SystemConfigApi, a ChannelRepository, a ChannelController, a HboGoRepository and an
 * AppPreference, and passes them to the constructor in that order. It then sets the account
 * manager from a seventh provider through BasePresenterImpl's members injector. Nothing is cached,
 * so every get() goes back to all seven providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.splash.SplashScreenPresenter;

/**
 * Builds a new SplashScreenPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<PromotionListener> viewProvider;
  private final Provider<SystemConfigApi> iSystemRepositoryProvider;
  private final Provider<ChannelRepository> iChannelRepoProvider;
  private final Provider<ChannelController> channelManagerProvider;
  private final Provider<HboGoRepository> iHboGoRepositoryProvider;
  private final Provider<AppPreference> iPreferenceProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public SplashScreenPresenter_Factory(Provider<PromotionListener> viewProvider, Provider<SystemConfigApi> iSystemRepositoryProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<ChannelController> channelManagerProvider, Provider<HboGoRepository> iHboGoRepositoryProvider, Provider<AppPreference> iPreferenceProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iSystemRepositoryProvider = iSystemRepositoryProvider;
    this.iChannelRepoProvider = iChannelRepoProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.iHboGoRepositoryProvider = iHboGoRepositoryProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Each provider's get() runs once per presenter here. A provider that builds new objects
    // therefore gives every presenter its own instances.
    SplashScreenPresenter instance = new SplashScreenPresenter(viewProvider.get(), iSystemRepositoryProvider.get(), iChannelRepoProvider.get(), channelManagerProvider.get(), iHboGoRepositoryProvider.get(), iPreferenceProvider.get());
    // The account manager is set after construction, so code in the presenter's constructor cannot
    // rely on it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * create() takes the same seven providers in the same order as the constructor and only forwards
   * them.
   */
  public static SplashScreenPresenter_Factory create(Provider<PromotionListener> viewProvider, Provider<SystemConfigApi> iSystemRepositoryProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<ChannelController> channelManagerProvider, Provider<HboGoRepository> iHboGoRepositoryProvider, Provider<AppPreference> iPreferenceProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new SplashScreenPresenter_Factory(viewProvider, iSystemRepositoryProvider, iChannelRepoProvider, channelManagerProvider, iHboGoRepositoryProvider, iPreferenceProvider, mAuthenUseCaseProvider);
  }
}
