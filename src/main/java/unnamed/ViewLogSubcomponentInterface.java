package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.ViewLogActivity;

/**
 * Subcomponent that injects one ViewLogActivity (activity); AppComponent2 holds its implementation.
 */
public interface ViewLogSubcomponentInterface extends AndroidInjector<ViewLogActivity> {
  abstract class Builder extends AndroidInjector.Builder<ViewLogActivity> {}
}
