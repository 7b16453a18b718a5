package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;

/**
 * Subcomponent that injects one ChannelPlayerActivity (activity); AppComponent2 holds its implementation.
 */
public interface ChannelPlayerSubcomponentInterface extends AndroidInjector<ChannelPlayerActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChannelPlayerActivity> {}
}
