package unnamed;

import vn.brivinia.mytv.views.movie.presenter.MovieListPresenter;

/**
 * Dagger-style factory: each get() builds a new presenter from the three providers.
 */
public final class MovieListPresenterFactory
    implements Factory<MovieListPresenter> {
  public final Provider<AuthUseCase> authUseCaseProvider;

  public final Provider<MovieUseCase> movieUseCaseProvider;

  public final Provider<AuthenUseCase> authenUseCaseProvider;

  public MovieListPresenterFactory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<MovieUseCase> movieUseCaseProvider, Provider<AuthenUseCase> authenUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.movieUseCaseProvider = movieUseCaseProvider;
    this.authenUseCaseProvider = authenUseCaseProvider;
  }

  @Override
  public MovieListPresenter get() {
    return provideInstance(authUseCaseProvider, movieUseCaseProvider, authenUseCaseProvider);
  }

  public static MovieListPresenterFactory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<MovieUseCase> movieUseCaseProvider, Provider<AuthenUseCase> authenUseCaseProvider) {
    return new MovieListPresenterFactory(authUseCaseProvider, movieUseCaseProvider, authenUseCaseProvider);
  }

  public static MovieListPresenter provideInstance(Provider<AuthUseCase> authUseCaseProvider,
      Provider<MovieUseCase> movieUseCaseProvider, Provider<AuthenUseCase> authenUseCaseProvider) {
    // Constructor dependencies are fetched first and the authen use case is injected only after
    // construction, so the presenter's constructor cannot rely on that field.
    MovieListPresenter instance = new MovieListPresenter(authUseCaseProvider.get(), movieUseCaseProvider.get());
    PresenterInjector.injectMAuthenUseCase(instance, authenUseCaseProvider.get());
    return instance;
  }
}
