package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.fragment.Video4KHomeFragment;

/**
 * Subcomponent that injects one Video4KHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface VideoHomeFragmentSubcomponentInterface extends AndroidInjector<Video4KHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<Video4KHomeFragment> {}
}
