package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.player.helper.ThumbListFragment;

/**
 * Subcomponent that injects one ThumbListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ThumbListFragmentSubcomponentInterface extends AndroidInjector<ThumbListFragment> {
  abstract class Builder extends AndroidInjector.Builder<ThumbListFragment> {}
}
