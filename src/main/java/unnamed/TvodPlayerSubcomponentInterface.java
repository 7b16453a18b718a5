package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.player.tvod.TvodPlayerActivity;

/**
 * Subcomponent that injects one TvodPlayerActivity (activity); AppComponent2 holds its implementation.
 */
public interface TvodPlayerSubcomponentInterface extends AndroidInjector<TvodPlayerActivity> {
  abstract class Builder extends AndroidInjector.Builder<TvodPlayerActivity> {}
}
