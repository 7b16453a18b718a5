package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity;

/**
 * Subcomponent that injects one MovieHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface MovieHomeActivitySubcomponent extends AndroidInjector<MovieHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<MovieHomeActivity> {}
}
