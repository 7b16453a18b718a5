package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.clip.activity.ClipCateActivity;

/**
 * Subcomponent that injects one ClipCateActivity (activity); AppComponent2 holds its implementation.
 */
public interface ClipCateActivitySubcomponentInterface extends AndroidInjector<ClipCateActivity> {
  abstract class Builder extends AndroidInjector.Builder<ClipCateActivity> {}
}
