package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputOtpFragment;

/**
 * Subcomponent that injects one AccountUpdateVerifyInfoInputOtpFragment (fragment); AppComponent2 holds its implementation.
 */
public interface AccountUpdateVerifyInfoInputOtpFragmentSubcomponent extends AndroidInjector<AccountUpdateVerifyInfoInputOtpFragment> {
  abstract class Builder extends AndroidInjector.Builder<AccountUpdateVerifyInfoInputOtpFragment> {}
}
