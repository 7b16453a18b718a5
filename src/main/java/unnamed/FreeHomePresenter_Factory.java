/*
 * Each get() draws one value from each of the three providers. The first two go to the
 * FreeHomePresenter constructor, and the third is set afterwards through the base class's member
 * injector, so it is not available while the constructor runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.free.FreeHomePresenter;

/**
 * Builds a new FreeHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class FreeHomePresenter_Factory implements Factory<FreeHomePresenter> {
  private final Provider<FreeMoreCateView> viewProvider;
  private final Provider<FreeHomeRepo> iFreeRepoProvider;
  /**
   * Feeds the member injection in get() rather than the constructor.
   */
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public FreeHomePresenter_Factory(Provider<FreeMoreCateView> viewProvider, Provider<FreeHomeRepo> iFreeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iFreeRepoProvider = iFreeRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public FreeHomePresenter get() {
    FreeHomePresenter instance = new FreeHomePresenter(viewProvider.get(), iFreeRepoProvider.get());
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory over the same three providers, without calling
   * any of them.
   */
  public static FreeHomePresenter_Factory create(Provider<FreeMoreCateView> viewProvider, Provider<FreeHomeRepo> iFreeRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new FreeHomePresenter_Factory(viewProvider, iFreeRepoProvider, mAuthenUseCaseProvider);
  }
}
