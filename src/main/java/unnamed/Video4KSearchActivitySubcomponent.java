package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.video4k.activity.Video4KSearchActivity;

/**
 * Subcomponent that injects one Video4KSearchActivity (activity); AppComponent2 holds its implementation.
 */
public interface Video4KSearchActivitySubcomponent extends AndroidInjector<Video4KSearchActivity> {
  abstract class Builder extends AndroidInjector.Builder<Video4KSearchActivity> {}
}
