package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;

/**
 * Subcomponent that injects one ChannelHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface ChannelHomeActivitySubcomponent extends AndroidInjector<ChannelHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChannelHomeActivity> {}
}
