package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.activity.BlueSeaSearchActivity;

/**
 * Subcomponent that injects one BlueSeaSearchActivity (activity); AppComponent2 holds its implementation.
 */
public interface BlueSeaSearchActivitySubcomponent extends AndroidInjector<BlueSeaSearchActivity> {
  abstract class BlueSeaSearchActivitySubcomponentBuilder extends AndroidInjector.Builder<BlueSeaSearchActivity> {}
}
