package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.ChangePasswordFragment;

/**
 * Subcomponent that injects one ChangePasswordFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {}
}
