package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.livestream.activity.LiveStreamListActivity;

/**
 * Subcomponent that injects one LiveStreamListActivity (activity); AppComponent2 holds its implementation.
 */
public interface LiveStreamListActivitySubcomponent extends AndroidInjector<LiveStreamListActivity> {
  abstract class Builder extends AndroidInjector.Builder<LiveStreamListActivity> {}
}
