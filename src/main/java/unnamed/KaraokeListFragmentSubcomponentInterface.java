package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.fragment.KaraokeListFragmentK;

/**
 * Subcomponent that injects one KaraokeListFragmentK (fragment); AppComponent2 holds its implementation.
 */
public interface KaraokeListFragmentSubcomponentInterface extends AndroidInjector<KaraokeListFragmentK> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeListFragmentK> {}
}
