package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.fragment.ClipListFragment;

/**
 * Subcomponent that injects one ClipListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ClipListFragmentSubcomponent extends AndroidInjector<ClipListFragment> {
  abstract class Builder extends AndroidInjector.Builder<ClipListFragment> {}
}
