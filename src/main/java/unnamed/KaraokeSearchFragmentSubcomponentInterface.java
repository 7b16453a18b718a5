package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.fragment.KaraokeSearchFragmentK;

/**
 * Subcomponent that injects one KaraokeSearchFragmentK (fragment); AppComponent2 holds its implementation.
 */
public interface KaraokeSearchFragmentSubcomponentInterface extends AndroidInjector<KaraokeSearchFragmentK> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeSearchFragmentK> {}
}
