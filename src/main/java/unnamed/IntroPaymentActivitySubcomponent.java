package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;

/**
 * Subcomponent that injects one IntroPaymentActivity (activity); AppComponent2 holds its implementation.
 */
public interface IntroPaymentActivitySubcomponent extends AndroidInjector<IntroPaymentActivity> {
  abstract class Builder extends AndroidInjector.Builder<IntroPaymentActivity> {}
}
