package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.bluesea.activity.BlueSeaAudioBookPlayerActivity;

/**
 * Subcomponent that injects one BlueSeaAudioBookPlayerActivity (activity); AppComponent2 holds its implementation.
 */
public interface BlueSeaAudioBookSubcomponentInterface extends AndroidInjector<BlueSeaAudioBookPlayerActivity> {
  abstract class Builder extends AndroidInjector.Builder<BlueSeaAudioBookPlayerActivity> {}
}
