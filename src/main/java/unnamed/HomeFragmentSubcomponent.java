package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.home.HomeFragment;

/**
 * Subcomponent that injects one HomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
}
