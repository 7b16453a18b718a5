package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.ManageDeviceFragment;

/**
 * Subcomponent that injects one ManageDeviceFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ManageDeviceFragmentSubcomponent extends AndroidInjector<ManageDeviceFragment> {
  abstract class Builder extends AndroidInjector.Builder<ManageDeviceFragment> {}
}
