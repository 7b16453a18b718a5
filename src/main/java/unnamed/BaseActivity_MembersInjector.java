package unnamed;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import vn.brivinia.mytv.base.activity.BaseActivity;

/**
 * Sets the @Inject fields of BaseActivity: its fragment injector and its preference (remoteSession).
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {}

  public static void injectFragmentInjector(BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectIPref(BaseActivity instance, AppPreference remoteSession) {
    instance.remoteSession = remoteSession;
  }
}
