/*
 * Builds MovieListPresenter instances for the dependency-injection framework from three providers:
 * two feed the constructor, and the third is injected afterwards as the presenter's authentication
 * dependency. get delegates to the static provideInstance, so both paths build presenters the same
 * way.
 */
package unnamed;

import vn.brivinia.mytv.views.movie.presenter.MovieListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovieListPresenterFactory
    implements Factory<MovieListPresenter> {
  /**
   * Supplies the view passed as the first constructor argument.
   */
  public final Provider<MovieListView> authUseCaseProvider;

  public final Provider<IMovieRepository> movieUseCaseProvider;

  public final Provider<AccountManager> authenUseCaseProvider;

  public MovieListPresenterFactory(Provider<MovieListView> authUseCaseProvider,
      Provider<IMovieRepository> movieUseCaseProvider, Provider<AccountManager> authenUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.movieUseCaseProvider = movieUseCaseProvider;
    this.authenUseCaseProvider = authenUseCaseProvider;
  }

  @Override
  public MovieListPresenter get() {
    // Each call queries every provider afresh, so whether instances repeat depends on the
    // providers' scoping.
    return provideInstance(authUseCaseProvider, movieUseCaseProvider, authenUseCaseProvider);
  }

  public static MovieListPresenterFactory create(Provider<MovieListView> authUseCaseProvider,
      Provider<IMovieRepository> movieUseCaseProvider, Provider<AccountManager> authenUseCaseProvider) {
    return new MovieListPresenterFactory(authUseCaseProvider, movieUseCaseProvider, authenUseCaseProvider);
  }

  public static MovieListPresenter provideInstance(Provider<MovieListView> authUseCaseProvider,
      Provider<IMovieRepository> movieUseCaseProvider, Provider<AccountManager> authenUseCaseProvider) {
    MovieListPresenter instance = new MovieListPresenter(authUseCaseProvider.get(), movieUseCaseProvider.get());
    // Member injection runs after construction, so the presenter's constructor cannot rely on this
    // dependency being set.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, authenUseCaseProvider.get());
    return instance;
  }
}
