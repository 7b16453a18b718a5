package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.SettingAppFragment;

/**
 * Subcomponent that injects one SettingAppFragment (fragment); AppComponent2 holds its implementation.
 */
public interface SettingAppFragmentSubcomponent extends AndroidInjector<SettingAppFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingAppFragment> {}
}
