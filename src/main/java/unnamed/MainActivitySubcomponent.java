package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.home.MainActivity;

/**
 * Subcomponent that injects one MainActivity (activity); AppComponent2 holds its implementation.
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
}
