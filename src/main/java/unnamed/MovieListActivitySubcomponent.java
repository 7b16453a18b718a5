package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.activity.MovieListActivity;

/**
 * Subcomponent that injects one MovieListActivity (activity); AppComponent2 holds its implementation.
 */
public interface MovieListActivitySubcomponent extends AndroidInjector<MovieListActivity> {
  abstract class Builder extends AndroidInjector.Builder<MovieListActivity> {}
}
