package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.player.livestream.LivestreamPlayerActivity;

/**
 * Subcomponent that injects one LivestreamPlayerActivity (activity); AppComponent2 holds its implementation.
 */
public interface LivestreamPlayerSubcomponentInterface extends AndroidInjector<LivestreamPlayerActivity> {
  abstract class Builder extends AndroidInjector.Builder<LivestreamPlayerActivity> {}
}
