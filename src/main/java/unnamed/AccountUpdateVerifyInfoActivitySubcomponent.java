package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity;

/**
 * Subcomponent that injects one AccountUpdateVerifyInfoActivity (activity); AppComponent2 holds its implementation.
 */
public interface AccountUpdateVerifyInfoActivitySubcomponent extends AndroidInjector<AccountUpdateVerifyInfoActivity> {
  abstract class Builder extends AndroidInjector.Builder<AccountUpdateVerifyInfoActivity> {}
}
