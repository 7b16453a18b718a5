package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.fragment.MovieHomeFragment;

/**
 * Subcomponent that injects one MovieHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface MovieHomeFragmentSubcomponent extends AndroidInjector<MovieHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<MovieHomeFragment> {}
}
