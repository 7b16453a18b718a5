package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity;

/**
 * Subcomponent that injects one MovieFreeHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface MovieFreeHomeActivitySubcomponentInterface extends AndroidInjector<MovieFreeHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<MovieFreeHomeActivity> {}
}
