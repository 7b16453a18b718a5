package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.fragment.MovieDetailFragment;

/**
 * Subcomponent that injects one MovieDetailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface MovieDetailFragmentSubcomponent extends AndroidInjector<MovieDetailFragment> {
  abstract class MovieDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<MovieDetailFragment> {}
}
