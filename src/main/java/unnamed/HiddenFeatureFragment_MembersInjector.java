/*
 * Passes the ILogRepository to the fragment's setILogRepo; the private constructor leaves only the
 * static method.
 */
package unnamed;

import vn.brivinia.mytv.views.hidden.HiddenFeatureFragment;

/**
 * Sets the @Inject field iLogRepo of HiddenFeatureFragment.
 */
public final class HiddenFeatureFragment_MembersInjector {
  private HiddenFeatureFragment_MembersInjector() {}

  public static void injectILogRepo(HiddenFeatureFragment instance, ILogRepository iLogRepo) {
    instance.setILogRepo(iLogRepo);
  }
}
