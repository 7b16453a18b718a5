package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.splash.SplashScreenFragment;

/**
 * Subcomponent that injects one SplashScreenFragment (fragment); AppComponent2 holds its implementation.
 */
public interface SplashScreenFragmentSubcomponent extends AndroidInjector<SplashScreenFragment> {
  abstract class Builder extends AndroidInjector.Builder<SplashScreenFragment> {}
}
