/*
 * Creates a fresh ChannelHomePresenter on every get(). The view and repository providers feed the
 * constructor, then the account manager goes into the presenter's inherited field. create() only
 * wraps the three providers, and no instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.channel.ChannelHomePresenter;

/**
 * Builds a new ChannelHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ChannelHomePresenter_Factory implements Factory<ChannelHomePresenter> {
  private final Provider<ChannelHomeListener> viewProvider;
  private final Provider<ChannelRepository> iChannelRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ChannelHomePresenter_Factory(Provider<ChannelHomeListener> viewProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iChannelRepoProvider = iChannelRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ChannelHomePresenter get() {
    ChannelHomePresenter instance = new ChannelHomePresenter(viewProvider.get(), iChannelRepoProvider.get());
    // The account manager is injected only after construction, so the constructor cannot use it.
    // Each provider is asked on every get, so how widely results are shared depends on the
    // providers.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static ChannelHomePresenter_Factory create(Provider<ChannelHomeListener> viewProvider, Provider<ChannelRepository> iChannelRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ChannelHomePresenter_Factory(viewProvider, iChannelRepoProvider, mAuthenUseCaseProvider);
  }
}
