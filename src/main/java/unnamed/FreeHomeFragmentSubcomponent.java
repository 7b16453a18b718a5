package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.free.FreeHomeFragment;

/**
 * Subcomponent that injects one FreeHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface FreeHomeFragmentSubcomponent extends AndroidInjector<FreeHomeFragment> {
  abstract class FreeHomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<FreeHomeFragment> {}
}
