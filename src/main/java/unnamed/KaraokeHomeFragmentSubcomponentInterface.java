package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.fragment.KaraokeHomeFragment;

/**
 * Subcomponent that injects one KaraokeHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface KaraokeHomeFragmentSubcomponentInterface extends AndroidInjector<KaraokeHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeHomeFragment> {}
}
