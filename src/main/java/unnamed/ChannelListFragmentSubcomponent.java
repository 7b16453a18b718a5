package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.channel.fragment.ChannelListFragment;

/**
 * Subcomponent that injects one ChannelListFragment (fragment); AppComponent2 holds its implementation.
 */
public interface ChannelListFragmentSubcomponent extends AndroidInjector<ChannelListFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChannelListFragment> {}
}
