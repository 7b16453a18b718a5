package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity;

/**
 * Subcomponent that injects one KaraokeHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface KaraokeHomeSubcomponentInterface extends AndroidInjector<KaraokeHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeHomeActivity> {}
}
