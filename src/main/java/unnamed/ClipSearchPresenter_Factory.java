/*
 * Creates ClipSearchPresenter objects for injection. get() builds the presenter from a
 * ClipSearchView and an IClipRepository, each pulled from its provider. It then stores an
 * AccountManager into it through BasePresenterImpl_MembersInjector. Nothing is cached between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.clip.presenter.ClipSearchPresenter;

/**
 * Builds a new ClipSearchPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ClipSearchPresenter_Factory implements Factory<ClipSearchPresenter> {
  private final Provider<ClipSearchView> viewProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ClipSearchPresenter_Factory(Provider<ClipSearchView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ClipSearchPresenter get() {
    ClipSearchPresenter instance = new ClipSearchPresenter(viewProvider.get(), iClipRepoProvider.get());
    // This runs after the constructor returns, so the manager cannot be set during construction.
    // Each provider is asked again on every get(), so what is shared depends on them.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory and does nothing else.
   */
  public static ClipSearchPresenter_Factory create(Provider<ClipSearchView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ClipSearchPresenter_Factory(viewProvider, iClipRepoProvider, mAuthenUseCaseProvider);
  }
}
