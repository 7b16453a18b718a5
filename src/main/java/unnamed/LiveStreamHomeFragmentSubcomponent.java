package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.livestream.fragment.LiveStreamHomeFragment;

/**
 * Subcomponent that injects one LiveStreamHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface LiveStreamHomeFragmentSubcomponent extends AndroidInjector<LiveStreamHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<LiveStreamHomeFragment> {}
}
