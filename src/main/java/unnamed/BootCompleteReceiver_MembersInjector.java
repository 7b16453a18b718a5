/*
 * Holds static helpers only, since the private constructor blocks instances. injectIPreference
 * writes the preference through the receiver's setter rather than directly to a field.
 */
package unnamed;

import vn.brivinia.mytv.receiver.BootCompleteReceiver;

/**
 * Sets the @Inject field iPreference of BootCompleteReceiver.
 */
public final class BootCompleteReceiver_MembersInjector {
  private BootCompleteReceiver_MembersInjector() {}

  public static void injectIPreference(BootCompleteReceiver instance, AppPreference iPreference) {
    instance.setIPreference(iPreference);
  }
}
