package unnamed;

import vn.brivinia.mytv.views.search.BaseMySearchFragment;

/**
 * Sets the @Inject fields of BaseMySearchFragment: its preference and its presenter.
 */
public final class BaseMySearchFragment_MembersInjector {
  private BaseMySearchFragment_MembersInjector() {}

  public static <T, P extends BaseView> void injectIPref(BaseMySearchFragment<T, P> instance, AppPreference preference) {
    instance.preference = preference;
  }

  public static <T, P extends BaseView> void injectPresenter(BaseMySearchFragment<T, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
