package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPassEnterPhoneEmailFragment;

/**
 * Subcomponent that injects one ForgotPassEnterPhoneEmailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ForgotPassEnterPhoneEmailFragmentSubcomponent extends AndroidInjector<ForgotPassEnterPhoneEmailFragment> {
  abstract class Builder extends AndroidInjector.Builder<ForgotPassEnterPhoneEmailFragment> {}
}
