package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.activity.BlueSeaCateActivity;

/**
 * Subcomponent that injects one BlueSeaCateActivity (activity); AppComponent2 holds its implementation.
 */
public interface BlueSeaCateActivitySubcomponent extends AndroidInjector<BlueSeaCateActivity> {
  abstract class BlueSeaCateActivitySubcomponentBuilder extends AndroidInjector.Builder<BlueSeaCateActivity> {}
}
