package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPassByEmailSuccessFragmentPresenter;

/**
 * Subcomponent that injects one ForgotPassByEmailSuccessFragmentPresenter (fragment); AppComponent2 holds its implementation.
 */
public interface ForgotPassByEmailSuccessFragmentPresenterSubcomponent extends AndroidInjector<ForgotPassByEmailSuccessFragmentPresenter> {
  abstract class Builder extends AndroidInjector.Builder<ForgotPassByEmailSuccessFragmentPresenter> {}
}
