/*
 * Each get() builds a new ClipCatePresenter from fresh view and repository instances, then sets
 * the account manager through BasePresenterImpl_MembersInjector. Because the account manager is
 * set only after construction returns, the presenter's constructor cannot use it. create only
 * wraps the three providers, and nothing is resolved until get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.clip.presenter.ClipCatePresenter;

/**
 * Builds a new ClipCatePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ClipCatePresenter_Factory implements Factory<ClipCatePresenter> {
  private final Provider<ClipCateView> viewProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ClipCatePresenter_Factory(Provider<ClipCateView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ClipCatePresenter get() {
    // Providers are read in constructor order, view first, then repository.
    ClipCatePresenter instance = new ClipCatePresenter(viewProvider.get(), iClipRepoProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static ClipCatePresenter_Factory create(Provider<ClipCateView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ClipCatePresenter_Factory(viewProvider, iClipRepoProvider, mAuthenUseCaseProvider);
  }
}
