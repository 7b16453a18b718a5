package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.fragment.ClipSearchFragment;

/**
 * Subcomponent that injects one ClipSearchFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ClipSearchFragmentSubcomponent extends AndroidInjector<ClipSearchFragment> {
  abstract class Builder extends AndroidInjector.Builder<ClipSearchFragment> {}
}
