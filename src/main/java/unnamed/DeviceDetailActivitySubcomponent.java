package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity;

/**
 * Subcomponent that injects one DeviceDetailActivity (activity); AppComponent2 holds its implementation.
 */
public interface DeviceDetailActivitySubcomponent extends AndroidInjector<DeviceDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<DeviceDetailActivity> {}
}
