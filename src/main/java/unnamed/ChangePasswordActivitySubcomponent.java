package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity;

/**
 * Subcomponent that injects one ChangePasswordActivity (activity); AppComponent2 holds its implementation.
 */
public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
}
