/*
 * Each get() builds a new ClipDetailPresenter from fresh view and repository instances, then sets
 * the account manager through BasePresenterImpl_MembersInjector. Because the account manager is
 * set only after construction returns, the presenter's constructor cannot use it. create only
 * wraps the three providers, and nothing is resolved until get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.clip.presenter.ClipDetailPresenter;

/**
 * Builds a new ClipDetailPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ClipDetailPresenter_Factory implements Factory<ClipDetailPresenter> {
  private final Provider<ClipDetailView> viewProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ClipDetailPresenter_Factory(Provider<ClipDetailView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ClipDetailPresenter get() {
    // Providers are read in constructor order, view first, then repository.
    ClipDetailPresenter instance = new ClipDetailPresenter(viewProvider.get(), iClipRepoProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static ClipDetailPresenter_Factory create(Provider<ClipDetailView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ClipDetailPresenter_Factory(viewProvider, iClipRepoProvider, mAuthenUseCaseProvider);
  }
}
