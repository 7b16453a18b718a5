package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.fragment.SelectMethodFragment;

/**
 * Subcomponent that injects one SelectMethodFragment (fragment); AppComponent2 holds its implementation.
 */
public interface SelectMethodSubcomponentInterface extends AndroidInjector<SelectMethodFragment> {
  abstract class Builder extends AndroidInjector.Builder<SelectMethodFragment> {}
}
