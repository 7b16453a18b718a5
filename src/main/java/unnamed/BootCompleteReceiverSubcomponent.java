package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.receiver.BootCompleteReceiver;

/**
 * Subcomponent that injects one BootCompleteReceiver (receiver); AppComponent2 holds its implementation.
 */
public interface BootCompleteReceiverSubcomponent extends AndroidInjector<BootCompleteReceiver> {
  abstract class Builder extends AndroidInjector.Builder<BootCompleteReceiver> {}
}
