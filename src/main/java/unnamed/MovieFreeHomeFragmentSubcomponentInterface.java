package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.movie.fragment.MovieFreeHomeFragment;

/**
 * Subcomponent that injects one MovieFreeHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface MovieFreeHomeFragmentSubcomponentInterface extends AndroidInjector<MovieFreeHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<MovieFreeHomeFragment> {}
}
