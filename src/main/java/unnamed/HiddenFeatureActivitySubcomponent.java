package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity;

/**
 * Subcomponent that injects one HiddenFeatureActivity (activity); AppComponent2 holds its implementation.
 */
public interface HiddenFeatureActivitySubcomponent extends AndroidInjector<HiddenFeatureActivity> {
  abstract class Builder extends AndroidInjector.Builder<HiddenFeatureActivity> {}
}
