/*
 * Hands a BaseFragmentPresenter its presenter through setPresenter; P ties the presenter to the
 * fragment's own LifecycleView type.
 */
package unnamed;

import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter;

/**
 * Sets BaseFragmentPresenter.presenter, which its onAttach uses.
 */
public final class BaseFragmentPresenter_MembersInjector {
  private BaseFragmentPresenter_MembersInjector() {}

  public static <P extends LifecycleView> void injectPresenter(BaseFragmentPresenter<P> instance, P presenter) {
    instance.setPresenter(presenter);
  }
}
