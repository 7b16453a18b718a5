package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaHomeFragment;

/**
 * Subcomponent that injects one BlueSeaHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface BlueSeaHomeFragmentSubcomponent extends AndroidInjector<BlueSeaHomeFragment> {
  abstract class BlueSeaHomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<BlueSeaHomeFragment> {}
}
