package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.fragment.ClipNetNewFragment;

/**
 * Subcomponent that injects one ClipNetNewFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ClipNetNewFragmentSubcomponent extends AndroidInjector<ClipNetNewFragment> {
  abstract class Builder extends AndroidInjector.Builder<ClipNetNewFragment> {}
}
