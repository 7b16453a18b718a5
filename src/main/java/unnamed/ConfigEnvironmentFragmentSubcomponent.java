package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.system.ConfigEnvironmentFragment;

/**
 * Subcomponent that injects one ConfigEnvironmentFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ConfigEnvironmentFragmentSubcomponent extends AndroidInjector<ConfigEnvironmentFragment> {
  abstract class Builder extends AndroidInjector.Builder<ConfigEnvironmentFragment> {}
}
