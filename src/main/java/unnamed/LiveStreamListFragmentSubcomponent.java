package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.livestream.fragment.LiveStreamListFragment;

/**
 * Subcomponent that injects one LiveStreamListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface LiveStreamListFragmentSubcomponent extends AndroidInjector<LiveStreamListFragment> {
  abstract class Builder extends AndroidInjector.Builder<LiveStreamListFragment> {}
}
