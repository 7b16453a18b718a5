/*
 * Holds three providers and, on get(), passes the view and repository to the presenter's
 * constructor before handing the account manager to BasePresenterImpl_MembersInjector. Each get()
 * calls every provider again, so whether view or repository instances are shared rests on those
 * providers' own scopes.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.movie.presenter.MovieDetailPresenter;

/**
 * Builds a new MovieDetailPresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class MovieDetailPresenter_Factory implements Factory<MovieDetailPresenter> {
  private final Provider<MovieDetailView> viewProvider;
  private final Provider<IMovieRepository> iMovieRepoProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public MovieDetailPresenter_Factory(Provider<MovieDetailView> viewProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.iMovieRepoProvider = iMovieRepoProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public MovieDetailPresenter get() {
    MovieDetailPresenter instance = new MovieDetailPresenter(viewProvider.get(), iMovieRepoProvider.get());
    // Set after construction, so the presenter's constructor cannot yet see the account manager.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry with the same arguments as the constructor.
   */
  public static MovieDetailPresenter_Factory create(Provider<MovieDetailView> viewProvider, Provider<IMovieRepository> iMovieRepoProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new MovieDetailPresenter_Factory(viewProvider, iMovieRepoProvider, mAuthenUseCaseProvider);
  }
}
