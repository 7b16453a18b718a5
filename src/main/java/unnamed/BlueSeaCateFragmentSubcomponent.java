package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaCateFragment;

/**
 * Subcomponent that injects one BlueSeaCateFragment (fragment); AppComponent2 holds its implementation.
 */
public interface BlueSeaCateFragmentSubcomponent extends AndroidInjector<BlueSeaCateFragment> {
  abstract class BlueSeaCateFragmentSubcomponentBuilder extends AndroidInjector.Builder<BlueSeaCateFragment> {}
}
