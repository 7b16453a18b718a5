package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity;

/**
 * Subcomponent that injects one MyTvNetPaymentActivity (activity); AppComponent2 holds its implementation.
 */
public interface MyTvNetPaymentActivitySubcomponentInterface extends AndroidInjector<MyTvNetPaymentActivity> {
  abstract class Builder extends AndroidInjector.Builder<MyTvNetPaymentActivity> {}
}
