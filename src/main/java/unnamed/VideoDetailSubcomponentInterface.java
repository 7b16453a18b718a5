package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity;

/**
 * Subcomponent that injects one Video4KDetailActivity (activity); AppComponent2 holds its implementation.
 */
public interface VideoDetailSubcomponentInterface extends AndroidInjector<Video4KDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<Video4KDetailActivity> {}
}
