/*
 * Hands any BasePresenterImpl its AccountManager through setMAuthenUseCase;
 * BlueSeaCatePresenter_Factory calls it right after constructing its presenter.
 */
package unnamed;

import vn.brivinia.mytv.base.presenter.BasePresenterImpl;

/**
 * Sets BasePresenterImpl.mAuthenUseCase, which every presenter re-authenticates through.
 */
public final class BasePresenterImpl_MembersInjector {
  private BasePresenterImpl_MembersInjector() {}

  public static void injectMAuthenUseCase(BasePresenterImpl<?> instance, AccountManager mAuthenUseCase) {
    instance.setMAuthenUseCase(mAuthenUseCase);
  }
}
