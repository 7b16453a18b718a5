package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaSearchFragment;

/**
 * Subcomponent that injects one BlueSeaSearchFragment (fragment); AppComponent2 holds its implementation.
 */
public interface BlueSeaSearchFragmentSubcomponent extends AndroidInjector<BlueSeaSearchFragment> {
  abstract class BlueSeaSearchFragmentSubcomponentBuilder extends AndroidInjector.Builder<BlueSeaSearchFragment> {}
}
