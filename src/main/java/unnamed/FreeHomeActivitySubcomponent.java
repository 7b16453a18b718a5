package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.free.FreeHomeActivity;

/**
 * Subcomponent that injects one FreeHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface FreeHomeActivitySubcomponent extends AndroidInjector<FreeHomeActivity> {
  abstract class FreeHomeActivitySubcomponentBuilder extends AndroidInjector.Builder<FreeHomeActivity> {}
}
