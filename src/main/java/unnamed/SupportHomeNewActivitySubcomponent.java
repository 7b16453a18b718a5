package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/**
 * Subcomponent that injects one SupportHomeNewActivity (activity); AppComponent2 holds its implementation.
 */
public interface SupportHomeNewActivitySubcomponent extends AndroidInjector<SupportHomeNewActivity> {
  abstract class Builder extends AndroidInjector.Builder<SupportHomeNewActivity> {}
}
