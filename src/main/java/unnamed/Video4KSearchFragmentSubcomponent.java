package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.fragment.Video4KSearchFragment;

/**
 * Subcomponent that injects one Video4KSearchFragment (fragment); AppComponent2 holds its implementation.
 */
public interface Video4KSearchFragmentSubcomponent extends AndroidInjector<Video4KSearchFragment> {
  abstract class Builder extends AndroidInjector.Builder<Video4KSearchFragment> {}
}
