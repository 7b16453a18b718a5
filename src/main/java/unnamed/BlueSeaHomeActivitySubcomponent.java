package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.activity.BlueSeaHomeActivity;

/**
 * Subcomponent that injects one BlueSeaHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface BlueSeaHomeActivitySubcomponent extends AndroidInjector<BlueSeaHomeActivity> {
  abstract class BlueSeaHomeActivitySubcomponentBuilder extends AndroidInjector.Builder<BlueSeaHomeActivity> {}
}
