package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.fragment.MovieSearchFragment;

/**
 * Subcomponent that injects one MovieSearchFragment (fragment); AppComponent2 holds its implementation.
 */
public interface MovieSearchFragmentSubcomponent extends AndroidInjector<MovieSearchFragment> {
  abstract class MovieSearchFragmentSubcomponentBuilder extends AndroidInjector.Builder<MovieSearchFragment> {}
}
