package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.PackageListFragment;

/**
 * Subcomponent that injects one PackageListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface PackageListFragmentSubcomponent extends AndroidInjector<PackageListFragment> {
  abstract class Builder extends AndroidInjector.Builder<PackageListFragment> {}
}
