package unnamed;

import vn.brivinia.mytv.views.payment.fragment.QRCodeFragment;

/**
 * Sets QRCodeFragment.iPreference, which it clears the session through.
 */
public final class QRCodeFragment_MembersInjector {
  private QRCodeFragment_MembersInjector() {}

  public static void injectIPreference(QRCodeFragment instance, AppPreference iPreference) {
    instance.setIPreference(iPreference);
  }
}
