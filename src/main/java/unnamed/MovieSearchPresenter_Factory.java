/*
 * Keeps providers for the search view, the movie repository and the account manager. On get(),
 * view and repository go to the presenter's constructor and the account manager follows through
 * BasePresenterImpl_MembersInjector; each provider is called anew on every get(), so instance
 * sharing rests on the providers' scopes.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.movie.presenter.MovieSearchPresenter;

/**
 * Builds a new MovieSearchPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class MovieSearchPresenter_Factory implements Factory<MovieSearchPresenter> {
  private final Provider<MovieListView3> viewProvider;
  private final Provider<IMovieRepository> iMovieRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public MovieSearchPresenter_Factory(Provider<MovieListView3> viewProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iMovieRepoProvider = iMovieRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public MovieSearchPresenter get() {
    MovieSearchPresenter instance = new MovieSearchPresenter(viewProvider.get(), iMovieRepoProvider.get());
    // Applied after construction, so the presenter's constructor cannot see the account manager
    // yet.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry mirroring the constructor's providers.
   */
  public static MovieSearchPresenter_Factory create(Provider<MovieListView3> viewProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new MovieSearchPresenter_Factory(viewProvider, iMovieRepoProvider, mAuthenUseCaseProvider);
  }
}
