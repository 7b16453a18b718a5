package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.more.MoreHomeActivity;

/**
 * Subcomponent that injects one MoreHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface MoreHomeActivitySubcomponentInterface extends AndroidInjector<MoreHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<MoreHomeActivity> {}
}
