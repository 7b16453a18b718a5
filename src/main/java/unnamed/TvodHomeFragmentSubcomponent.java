package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.tvod.fragment.TvodHomeFragment;

/**
 * Subcomponent that injects one TvodHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface TvodHomeFragmentSubcomponent extends AndroidInjector<TvodHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<TvodHomeFragment> {}
}
