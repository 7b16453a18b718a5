package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity;

/**
 * Subcomponent that injects one KaraokeListActivity (activity); AppComponent2 holds its implementation.
 */
public interface KaraokeListSubcomponentInterface extends AndroidInjector<KaraokeListActivity> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeListActivity> {}
}
