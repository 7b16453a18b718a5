package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPasswordNewPassFragment;

/**
 * Subcomponent that injects one ForgotPasswordNewPassFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ForgotPasswordNewPassFragmentSubcomponent extends AndroidInjector<ForgotPasswordNewPassFragment> {
  abstract class Builder extends AndroidInjector.Builder<ForgotPasswordNewPassFragment> {}
}
