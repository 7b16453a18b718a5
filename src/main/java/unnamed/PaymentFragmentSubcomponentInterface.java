package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.fragment.PaymentByMyTVNetFragment;

/**
 * Subcomponent that injects one PaymentByMyTVNetFragment (fragment); AppComponent2 holds its implementation.
 */
public interface PaymentFragmentSubcomponentInterface extends AndroidInjector<PaymentByMyTVNetFragment> {
  abstract class Builder extends AndroidInjector.Builder<PaymentByMyTVNetFragment> {}
}
