package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.activity.ClipListActivity;

/**
 * Subcomponent that injects one ClipListActivity (activity); AppComponent2 holds its implementation.
 */
public interface ClipListActivitySubcomponent extends AndroidInjector<ClipListActivity> {
  abstract class Builder extends AndroidInjector.Builder<ClipListActivity> {}
}
