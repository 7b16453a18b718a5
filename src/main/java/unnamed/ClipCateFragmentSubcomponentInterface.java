package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.fragment.ClipCateFragment;

/**
 * Subcomponent that injects one ClipCateFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ClipCateFragmentSubcomponentInterface extends AndroidInjector<ClipCateFragment> {
  abstract class Builder extends AndroidInjector.Builder<ClipCateFragment> {}
}
