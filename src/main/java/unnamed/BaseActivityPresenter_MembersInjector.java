/*
 * Hands a BaseActivityPresenter its ActivityPresenter through setIPresenter; the private
 * constructor leaves the static method as the only way in.
 */
package unnamed;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;

/**
 * Sets BaseActivityPresenter.iPresenter, which its onCreate uses.
 */
public final class BaseActivityPresenter_MembersInjector {
  private BaseActivityPresenter_MembersInjector() {}

  public static void injectIPresenter(BaseActivityPresenter instance, ActivityPresenter iPresenter) {
    instance.setIPresenter(iPresenter);
  }
}
