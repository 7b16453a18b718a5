package unnamed;

import vn.brivinia.mytv.base.fragment.BaseGridFragment;

/**
 * Sets the preference (@Inject sessionState) and the presenter of a BaseGridFragment.
 */
public final class BaseGridFragment_MembersInjector {
  private BaseGridFragment_MembersInjector() {}

  public static <T, P extends LifecycleView> void injectIPref(BaseGridFragment<T, P> instance, AppPreference sessionState) {
    instance.sessionState = sessionState;
  }

  public static <T, P extends LifecycleView> void injectPresenter(BaseGridFragment<T, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
