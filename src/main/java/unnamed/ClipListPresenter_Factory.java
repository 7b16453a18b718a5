/*
 * Turns three providers into ClipListPresenter instances. get() takes a view and a clip repository
 * for the constructor, then takes an AccountManager and hands it to
 * BasePresenterImpl_MembersInjector. No instance is kept, so each call yields a separate
 * presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.clip.presenter.ClipListPresenter;

/**
 * Builds a new ClipListPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class ClipListPresenter_Factory implements Factory<ClipListPresenter> {
  private final Provider<ClipListView> viewProvider;
  private final Provider<IClipRepository> iClipRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public ClipListPresenter_Factory(Provider<ClipListView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iClipRepoProvider = iClipRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public ClipListPresenter get() {
    ClipListPresenter instance = new ClipListPresenter(viewProvider.get(), iClipRepoProvider.get());
    // The manager can only be set once the object exists, so it comes after construction. Each
    // get() asks every provider again, so any sharing of view, repository or manager is decided by
    // those providers.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the three providers; it does no other work.
   */
  public static ClipListPresenter_Factory create(Provider<ClipListView> viewProvider, Provider<IClipRepository> iClipRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new ClipListPresenter_Factory(viewProvider, iClipRepoProvider, mAuthenUseCaseProvider);
  }
}
