package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity;

/**
 * Subcomponent that injects one TVODScheduleActivity (activity); AppComponent2 holds its implementation.
 */
public interface TVODScheduleActivitySubcomponent extends AndroidInjector<TVODScheduleActivity> {
  abstract class Builder extends AndroidInjector.Builder<TVODScheduleActivity> {}
}
