package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.fragment.ClipDetailFragment;

/**
 * Subcomponent that injects one ClipDetailFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ClipDetailFragmentSubcomponent extends AndroidInjector<ClipDetailFragment> {
  abstract class ClipDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<ClipDetailFragment> {}
}
