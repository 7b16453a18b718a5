package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.channel.activity.ChannelListActivity;

/**
 * Subcomponent that injects one ChannelListActivity (activity); AppComponent2 holds its implementation.
 */
public interface ChannelListActivitySubcomponent extends AndroidInjector<ChannelListActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChannelListActivity> {}
}
