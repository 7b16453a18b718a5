package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.channel.fragment.ChannelHomeFragment;

/**
 * Subcomponent that injects one ChannelHomeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ChannelHomeFragmentSubcomponent extends AndroidInjector<ChannelHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChannelHomeFragment> {}
}
