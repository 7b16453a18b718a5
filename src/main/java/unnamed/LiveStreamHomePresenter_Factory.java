/*
 * Supplies LiveStreamHomePresenter instances to the injection graph. Each get() first fetches a
 * view from its provider and constructs the presenter around it. Only then does it inject the
 * account manager through BasePresenterImpl_MembersInjector.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.livestream.presenter.LiveStreamHomePresenter;

/**
 * Builds a new LiveStreamHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class LiveStreamHomePresenter_Factory implements Factory<LiveStreamHomePresenter> {
  private final Provider<LiveStreamHomeView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public LiveStreamHomePresenter_Factory(Provider<LiveStreamHomeView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public LiveStreamHomePresenter get() {
    LiveStreamHomePresenter instance = new LiveStreamHomePresenter(viewProvider.get());
    // This field is set after construction, so code run from the presenter's constructor does not
    // yet have the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; nothing is fetched until get() is called.
   */
  public static LiveStreamHomePresenter_Factory create(Provider<LiveStreamHomeView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new LiveStreamHomePresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
