package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterFragment;

/**
 * Subcomponent that injects one RegisterFragment (fragment); AppComponent2 holds its implementation.
 */
public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
  abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
}
