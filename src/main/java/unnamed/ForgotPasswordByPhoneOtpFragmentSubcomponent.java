package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPasswordByPhoneOtpFragment;

/**
 * Subcomponent that injects one ForgotPasswordByPhoneOtpFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ForgotPasswordByPhoneOtpFragmentSubcomponent extends AndroidInjector<ForgotPasswordByPhoneOtpFragment> {
  abstract class Builder extends AndroidInjector.Builder<ForgotPasswordByPhoneOtpFragment> {}
}
