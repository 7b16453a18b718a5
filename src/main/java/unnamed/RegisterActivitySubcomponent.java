package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.account.activity.RegisterActivity;

/**
 * Subcomponent that injects one RegisterActivity (activity); AppComponent2 holds its implementation.
 */
public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
  abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
}
