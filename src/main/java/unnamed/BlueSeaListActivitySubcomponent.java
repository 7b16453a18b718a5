package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.activity.BlueSeaListActivity;

/**
 * Subcomponent that injects one BlueSeaListActivity (activity); AppComponent2 holds its implementation.
 */
public interface BlueSeaListActivitySubcomponent extends AndroidInjector<BlueSeaListActivity> {
  abstract class BlueSeaListActivitySubcomponentBuilder extends AndroidInjector.Builder<BlueSeaListActivity> {}
}
