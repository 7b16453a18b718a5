package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity;

/**
 * Subcomponent that injects one Video4KHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface VideoHomeSubcomponentInterface extends AndroidInjector<Video4KHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<Video4KHomeActivity> {}
}
