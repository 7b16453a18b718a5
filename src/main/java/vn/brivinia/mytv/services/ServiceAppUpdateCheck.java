/*
 * Logs at creation, then calls stopSelf when NetworkUtils reports no connection, leaving the
 * service running otherwise. It refuses binding because onBind returns null.
 */
package vn.brivinia.mytv.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ApiClient;
import unnamed.Logger;
import unnamed.NetworkUtils;

public class ServiceAppUpdateCheck extends Service {
    public ServiceAppUpdateCheck(){
        new ApiClient();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.d(ServiceAppUpdateCheck.class.getSimpleName(), "BaseApi update is running");

        if (!NetworkUtils.isNetworkConnected(this)) {
            Logger.d("MyTV", "No network enabled to get update info");
            // stopSelf only asks the system to stop the service, so onCreate still returns
            // normally and onDestroy runs afterwards.
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        Logger.d("MyTV","onDestroy");
    }
}
