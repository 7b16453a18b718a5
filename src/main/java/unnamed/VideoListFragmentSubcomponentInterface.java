package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.fragment.Video4KListFragment;

/**
 * Subcomponent that injects one Video4KListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface VideoListFragmentSubcomponentInterface extends AndroidInjector<Video4KListFragment> {
  abstract class Builder extends AndroidInjector.Builder<Video4KListFragment> {}
}
