package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity;

/**
 * Subcomponent that injects one LiveStreamDetailActivity (activity); AppComponent2 holds its implementation.
 */
public interface LiveStreamDetailActivitySubcomponent extends AndroidInjector<LiveStreamDetailActivity> {
  abstract class LiveStreamDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<LiveStreamDetailActivity> {}
}
