package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.DeviceDetailFragment;

/**
 * Subcomponent that injects one DeviceDetailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface DeviceDetailFragmentSubcomponent extends AndroidInjector<DeviceDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<DeviceDetailFragment> {}
}
