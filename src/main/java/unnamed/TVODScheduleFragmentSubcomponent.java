package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.tvod.fragment.TVODScheduleFragment;

/**
 * Subcomponent that injects one TVODScheduleFragment (fragment); AppComponent2 holds its implementation.
 */
public interface TVODScheduleFragmentSubcomponent extends AndroidInjector<TVODScheduleFragment> {
  abstract class Builder extends AndroidInjector.Builder<TVODScheduleFragment> {}
}
