package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.livestream.fragment.LiveStreamDetailFragment;

/**
 * Subcomponent that injects one LiveStreamDetailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface LiveStreamDetailFragmentSubcomponent extends AndroidInjector<LiveStreamDetailFragment> {
  abstract class LiveStreamDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<LiveStreamDetailFragment> {}
}
