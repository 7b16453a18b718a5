package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterOtpFragment;

/**
 * Subcomponent that injects one RegisterOtpFragment (fragment); AppComponent2 holds its implementation.
 */
public interface RegisterOtpFragmentSubcomponent extends AndroidInjector<RegisterOtpFragment> {
  abstract class Builder extends AndroidInjector.Builder<RegisterOtpFragment> {}
}
