package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputDataFragment;

/**
 * Subcomponent that injects one AccountUpdateVerifyInfoInputDataFragment (fragment); AppComponent2 holds its implementation.
 */
public interface AccountUpdateVerifyInfoInputDataFragmentSubcomponent extends AndroidInjector<AccountUpdateVerifyInfoInputDataFragment> {
  abstract class Builder extends AndroidInjector.Builder<AccountUpdateVerifyInfoInputDataFragment> {}
}
