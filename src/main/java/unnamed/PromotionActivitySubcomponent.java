package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.promotion.PromotionActivity;

/**
 * Subcomponent that injects one PromotionActivity (activity); AppComponent2 holds its implementation.
 */
public interface PromotionActivitySubcomponent extends AndroidInjector<PromotionActivity> {
  abstract class Builder extends AndroidInjector.Builder<PromotionActivity> {}
}
