/*
 * Supplies MoreHomePresenter instances. get() constructs one from a MoreCateView provider and a
 * MoreRepository provider, then sets its account manager through
 * BasePresenterImpl_MembersInjector. No instance is kept, so each get() call returns a new
 * presenter built from fresh provider values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.more.MoreHomePresenter;

/**
 * Builds a new MoreHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class MoreHomePresenter_Factory implements Factory<MoreHomePresenter> {
  private final Provider<MoreCateView> viewProvider;
  private final Provider<MoreRepository> iMoreRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public MoreHomePresenter_Factory(Provider<MoreCateView> viewProvider, Provider<MoreRepository> iMoreRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iMoreRepoProvider = iMoreRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public MoreHomePresenter get() {
    // The account manager is set only after construction, so it is not available while the
    // constructor runs.
    MoreHomePresenter instance = new MoreHomePresenter(viewProvider.get(), iMoreRepoProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut equal to the constructor, taking the providers in the same order.
   */
  public static MoreHomePresenter_Factory create(Provider<MoreCateView> viewProvider, Provider<MoreRepository> iMoreRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new MoreHomePresenter_Factory(viewProvider, iMoreRepoProvider, mAuthenUseCaseProvider);
  }
}
