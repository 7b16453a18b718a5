package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity;

/**
 * Subcomponent that injects one LiveStreamHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface LiveStreamHomeActivitySubcomponent extends AndroidInjector<LiveStreamHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<LiveStreamHomeActivity> {}
}
