package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.karaoke.activity.KaraokeCateActivity;

/**
 * Subcomponent that injects one KaraokeCateActivity (activity); AppComponent2 holds its implementation.
 */
public interface KaraokeCateSubcomponentInterface extends AndroidInjector<KaraokeCateActivity> {
  abstract class Builder extends AndroidInjector.Builder<KaraokeCateActivity> {}
}
