package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.fragment.AccountInfoFragment;

/**
 * Subcomponent that injects one AccountInfoFragment (fragment); AppComponent2 holds its implementation.
 */
public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {
  abstract class Builder extends AndroidInjector.Builder<AccountInfoFragment> {}
}
