package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity;

/**
 * Subcomponent that injects one TVODHomeActivity (activity); AppComponent2 holds its implementation.
 */
public interface TVODHomeActivitySubcomponent extends AndroidInjector<TVODHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<TVODHomeActivity> {}
}
