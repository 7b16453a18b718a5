package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;

/**
 * Subcomponent that injects one MovieSearchActivity (activity); AppComponent2 holds its implementation.
 */
public interface MovieSearchActivitySubcomponent extends AndroidInjector<MovieSearchActivity> {
  abstract class MovieSearchActivitySubcomponentBuilder extends AndroidInjector.Builder<MovieSearchActivity> {}
}
