package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * Subcomponent that injects one SplashScreenActivity (activity); AppComponent2 holds its implementation.
 */
public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
  abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {}
}
