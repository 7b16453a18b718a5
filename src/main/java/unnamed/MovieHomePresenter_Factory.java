/*
 * Keeps providers for the home view, the movie repository and the account manager. On get(), the
 * first two feed the presenter's constructor and the account manager is applied afterwards through
 * BasePresenterImpl_MembersInjector; every provider is asked again on each call, so shared
 * instances depend on the providers' scopes.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.movie.presenter.MovieHomePresenter;

/**
 * Builds a new MovieHomePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class MovieHomePresenter_Factory implements Factory<MovieHomePresenter> {
  private final Provider<MovieHomeView> viewProvider;
  private final Provider<IMovieRepository> iMovieRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public MovieHomePresenter_Factory(Provider<MovieHomeView> viewProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iMovieRepoProvider = iMovieRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public MovieHomePresenter get() {
    MovieHomePresenter instance = new MovieHomePresenter(viewProvider.get(), iMovieRepoProvider.get());
    // Happens only after the constructor returns, so the constructor cannot rely on the account
    // manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry taking the same providers as the constructor.
   */
  public static MovieHomePresenter_Factory create(Provider<MovieHomeView> viewProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new MovieHomePresenter_Factory(viewProvider, iMovieRepoProvider, mAuthenUseCaseProvider);
  }
}
