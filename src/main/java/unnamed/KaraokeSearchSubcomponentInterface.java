package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity;

/**
 * Subcomponent that injects one KaraokeSearchActivity (activity); AppComponent2 holds its implementation.
 */
public interface KaraokeSearchSubcomponentInterface extends AndroidInjector<KaraokeSearchActivity> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeSearchActivity> {}
}
