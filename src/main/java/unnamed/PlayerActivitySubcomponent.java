package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.player.newplayer.PlayerActivity;

/**
 * Subcomponent that injects one PlayerActivity (activity); AppComponent2 holds its implementation.
 */
public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
  abstract class PlayerActivitySubcomponentBuilder extends AndroidInjector.Builder<PlayerActivity> {}
}
