package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.fragment.KaraokeCateFragment;

/**
 * Subcomponent that injects one KaraokeCateFragment (fragment); AppComponent2 holds its implementation.
 */
public interface KaraokeCateFragmentSubcomponentInterface extends AndroidInjector<KaraokeCateFragment> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeCateFragment> {}
}
