package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity;

/**
 * Subcomponent that injects one ClipNetNewActivity (activity); AppComponent2 holds its implementation.
 */
public interface ClipNetNewActivitySubcomponent extends AndroidInjector<ClipNetNewActivity> {
  abstract class Builder extends AndroidInjector.Builder<ClipNetNewActivity> {}
}
