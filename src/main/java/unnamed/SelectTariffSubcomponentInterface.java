package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.payment.fragment.SelectTariffFragment;

/**
 * Subcomponent that injects one SelectTariffFragment (fragment); AppComponent2 holds its implementation.
 */
public interface SelectTariffSubcomponentInterface extends AndroidInjector<SelectTariffFragment> {
  abstract class Builder extends AndroidInjector.Builder<SelectTariffFragment> {}
}
