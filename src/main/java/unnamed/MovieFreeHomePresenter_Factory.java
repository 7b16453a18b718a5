/*
 * Holds the view and account-manager providers; on get(), the view goes to the presenter's
 * constructor and the account manager is set afterwards through BasePresenterImpl_MembersInjector.
 * Both providers are called again on every get(), so sharing depends on their own scopes.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.movie.presenter.MovieFreeHomePresenter;

/**
 * Builds a new MovieFreeHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class MovieFreeHomePresenter_Factory implements Factory<MovieFreeHomePresenter> {
  private final Provider<EmptyViewContract> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public MovieFreeHomePresenter_Factory(Provider<EmptyViewContract> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public MovieFreeHomePresenter get() {
    MovieFreeHomePresenter instance = new MovieFreeHomePresenter(viewProvider.get());
    // Runs after construction, so the constructor itself cannot use the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Same wiring as the constructor, as a static entry.
   */
  public static MovieFreeHomePresenter_Factory create(Provider<EmptyViewContract> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new MovieFreeHomePresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
