package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;

/**
 * Subcomponent that injects one MovieDetailActivity (activity); AppComponent2 holds its implementation.
 */
public interface MovieDetailActivitySubcomponent extends AndroidInjector<MovieDetailActivity> {
  abstract class MovieDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<MovieDetailActivity> {}
}
