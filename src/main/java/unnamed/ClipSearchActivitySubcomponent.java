package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.activity.ClipSearchActivity;

/**
 * Subcomponent that injects one ClipSearchActivity (activity); AppComponent2 holds its implementation.
 */
public interface ClipSearchActivitySubcomponent extends AndroidInjector<ClipSearchActivity> {
  abstract class Builder extends AndroidInjector.Builder<ClipSearchActivity> {}
}
