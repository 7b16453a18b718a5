package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.activity.Video4KListActivity;

/**
 * Subcomponent that injects one Video4KListActivity (activity); AppComponent2 holds its implementation.
 */
public interface VideoListSubcomponentInterface extends AndroidInjector<Video4KListActivity> {
  abstract class Builder extends AndroidInjector.Builder<Video4KListActivity> {}
}
