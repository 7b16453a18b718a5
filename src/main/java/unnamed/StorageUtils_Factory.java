/*
 * Dagger factory that builds a new StorageUtils from the Application its provider supplies each
 * time get() is called; create() is the static way to make the factory.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the app's StorageUtils (its AppPreference) from the application.
 */
public final class StorageUtils_Factory implements Factory<StorageUtils> {
  private final Provider<Application> applicationProvider;

  public StorageUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StorageUtils get() {
    // The provider is asked again on every call, so this factory caches no StorageUtils.
    return new StorageUtils(applicationProvider.get());
  }

  public static StorageUtils_Factory create(Provider<Application> applicationProvider) {
    return new StorageUtils_Factory(applicationProvider);
  }
}
