package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.fragment.QRCodeFragment;

/**
 * Subcomponent that injects one QRCodeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface QrCodeSubcomponentInterface extends AndroidInjector<QRCodeFragment> {
  abstract class Builder extends AndroidInjector.Builder<QRCodeFragment> {}
}
