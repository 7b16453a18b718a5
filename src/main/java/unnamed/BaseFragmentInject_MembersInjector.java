package unnamed;

import vn.brivinia.mytv.base.fragment.BaseFragmentInject;

/**
 * Sets the @Inject field iPref of BaseFragmentInject.
 */
public final class BaseFragmentInject_MembersInjector {
  private BaseFragmentInject_MembersInjector() {}

  public static void injectIPref(BaseFragmentInject instance, AppPreference iPref) {
    instance.setIPref(iPref);
  }
}
