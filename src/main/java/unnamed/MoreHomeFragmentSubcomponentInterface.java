package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.more.MoreHomeFragment;

/**
 * Subcomponent that injects one MoreHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface MoreHomeFragmentSubcomponentInterface extends AndroidInjector<MoreHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<MoreHomeFragment> {}
}
