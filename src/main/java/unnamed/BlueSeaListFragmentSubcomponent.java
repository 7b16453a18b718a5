package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaListFragment;

/**
 * Subcomponent that injects one BlueSeaListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface BlueSeaListFragmentSubcomponent extends AndroidInjector<BlueSeaListFragment> {
  abstract class BlueSeaListFragmentSubcomponentBuilder extends AndroidInjector.Builder<BlueSeaListFragment> {}
}
