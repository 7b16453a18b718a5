package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity;

/**
 * Subcomponent that injects one BlueSeaDetailActivity (activity); AppComponent2 holds its implementation.
 */
public interface BlueSeaDetailActivitySubcomponent extends AndroidInjector<BlueSeaDetailActivity> {
  abstract class BlueSeaDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<BlueSeaDetailActivity> {}
}
