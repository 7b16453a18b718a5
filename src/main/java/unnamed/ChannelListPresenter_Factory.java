/*
 * Creates a new ChannelListPresenter on each get(). The view, the channel controller and the
 * channel repository go to its constructor, and the account manager is injected afterwards. Every
 * provider is queried on every call, so sharing depends on the providers passed in;
 * ChannelController_Factory by itself returns a new controller each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.channel.fragment.ChannelListPresenter;

/**
 * Builds a new ChannelListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ChannelListPresenter_Factory implements Factory<ChannelListPresenter> {
  private final Provider<ChannelListView3> viewProvider;
  private final Provider<ChannelController> channelManagerProvider;
  private final Provider<ChannelRepository> channelRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ChannelListPresenter_Factory(Provider<ChannelListView3> viewProvider, Provider<ChannelController> channelManagerProvider, Provider<ChannelRepository> channelRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ChannelListPresenter get() {
    // The arguments follow the constructor's order: view, controller, repository.
    ChannelListPresenter instance = new ChannelListPresenter(viewProvider.get(), channelManagerProvider.get(), channelRepoProvider.get());
    // The member is set after construction, so the presenter's constructor must not depend on it.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * create takes the four providers in the same order as the constructor and keeps no instance of
   * its own.
   */
  public static ChannelListPresenter_Factory create(Provider<ChannelListView3> viewProvider, Provider<ChannelController> channelManagerProvider, Provider<ChannelRepository> channelRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ChannelListPresenter_Factory(viewProvider, channelManagerProvider, channelRepoProvider, mAuthenUseCaseProvider);
  }
}
