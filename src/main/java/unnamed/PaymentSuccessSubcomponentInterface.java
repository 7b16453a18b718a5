package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.fragment.PaymentByMyTVNetSuccessFragment;

/**
 * Subcomponent that injects one PaymentByMyTVNetSuccessFragment (fragment); AppComponent2 holds its implementation.
 */
public interface PaymentSuccessSubcomponentInterface extends AndroidInjector<PaymentByMyTVNetSuccessFragment> {
  abstract class Builder extends AndroidInjector.Builder<PaymentByMyTVNetSuccessFragment> {}
}
