package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity;

/**
 * Subcomponent that injects one ClipDetailActivity (activity); AppComponent2 holds its implementation.
 */
public interface ClipDetailActivitySubcomponent extends AndroidInjector<ClipDetailActivity> {
  abstract class ClipDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<ClipDetailActivity> {}
}
