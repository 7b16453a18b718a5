package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.activity.LoginActivity;

/**
 * Subcomponent that injects one LoginActivity (activity); AppComponent2 holds its implementation.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
}
