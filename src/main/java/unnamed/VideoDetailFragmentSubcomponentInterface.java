package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.fragment.Video4KDetailFragment;

/**
 * Subcomponent that injects one Video4KDetailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface VideoDetailFragmentSubcomponentInterface extends AndroidInjector<Video4KDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<Video4KDetailFragment> {}
}
