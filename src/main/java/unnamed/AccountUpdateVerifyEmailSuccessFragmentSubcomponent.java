package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyEmailSuccessFragment;

/**
 * Subcomponent that injects one AccountUpdateVerifyEmailSuccessFragment (fragment); AppComponent2 holds its implementation.
 */
public interface AccountUpdateVerifyEmailSuccessFragmentSubcomponent extends AndroidInjector<AccountUpdateVerifyEmailSuccessFragment> {
  abstract class Builder extends AndroidInjector.Builder<AccountUpdateVerifyEmailSuccessFragment> {}
}
