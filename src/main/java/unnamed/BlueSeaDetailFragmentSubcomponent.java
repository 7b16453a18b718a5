package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaDetailFragment;

/**
 * Subcomponent that injects one BlueSeaDetailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface BlueSeaDetailFragmentSubcomponent extends AndroidInjector<BlueSeaDetailFragment> {
  abstract class BlueSeaDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<BlueSeaDetailFragment> {}
}
