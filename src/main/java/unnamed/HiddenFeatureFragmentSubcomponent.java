package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.hidden.HiddenFeatureFragment;

/**
 * Subcomponent that injects one HiddenFeatureFragment (fragment); AppComponent2 holds its implementation.
 */
public interface HiddenFeatureFragmentSubcomponent extends AndroidInjector<HiddenFeatureFragment> {
  abstract class Builder extends AndroidInjector.Builder<HiddenFeatureFragment> {}
}
