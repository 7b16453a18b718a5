package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.fragment.MovieListFragment;

/**
 * Subcomponent that injects one MovieListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface MovieListFragmentSubcomponent extends AndroidInjector<MovieListFragment> {
  abstract class Builder extends AndroidInjector.Builder<MovieListFragment> {}
}
