package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.LoginFragment;

/**
 * Subcomponent that injects one LoginFragment (fragment); AppComponent2 holds its implementation.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
}
