package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.NotificationFragment;

/**
 * Subcomponent that injects one NotificationFragment (fragment); AppComponent2 holds its implementation.
 */
public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
  abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
}
