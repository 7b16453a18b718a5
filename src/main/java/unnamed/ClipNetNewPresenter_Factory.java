/*
 * Produces a fresh ClipNetNewPresenter on each get() from three providers. The view slot is filled
 * with a ClipNetListener, and the repository comes from an IClipRepository provider. The
 * AccountManager is injected through BasePresenterImpl_MembersInjector after construction, so
 * callers only ever receive a presenter whose manager is set.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.clip.presenter.ClipNetNewPresenter;

/**
 * Builds a new ClipNetNewPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ClipNetNewPresenter_Factory implements Factory<ClipNetNewPresenter> {
  private final Provider<ClipNetListener> viewProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ClipNetNewPresenter_Factory(Provider<ClipNetListener> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ClipNetNewPresenter get() {
    ClipNetNewPresenter instance = new ClipNetNewPresenter(viewProvider.get(), iClipRepoProvider.get());
    // Every provider is queried anew per call, so two get() calls may share objects only if the
    // providers hand back the same ones.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * A static entry point equal to the constructor; the providers are stored as given.
   */
  public static ClipNetNewPresenter_Factory create(Provider<ClipNetListener> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ClipNetNewPresenter_Factory(viewProvider, iClipRepoProvider, mAuthenUseCaseProvider);
  }
}
