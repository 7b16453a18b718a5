/*
 * Static setters that write injected values straight into MainApp's fields: three
 * DispatchingAndroidInjector instances, for activities, broadcast receivers and services, and an
 * AppPreference. Each call overwrites its field without checks, so the field ends up holding
 * whatever is passed, null included.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import dagger.android.DispatchingAndroidInjector;
import vn.brivinia.mytv.common.MainApp;

/**
 * Sets the @Inject fields of MainApp: its three dispatching injectors and its preference.
 */
public final class MainApp_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated elsewhere; callers use only
   * its static methods.
   */
  private MainApp_MembersInjector() {}

  public static void injectActivityDispatchingAndroidInjector(MainApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastDispatchingAndroidInjector(MainApp instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(MainApp instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectIPreference(MainApp instance, AppPreference dataManager) {
    instance.dataManager = dataManager;
  }
}
