/*
 * Reacts to Firebase issuing a new instance token: it fetches the current token, logs it and saves
 * it through TokenStore so other code can read it later.
 */
package vn.brivinia.mytv.services.notification;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.Logger;
import unnamed.TokenStore;

public class NotificationInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.d("NotificationInstanceIDService", "Refreshed token: " + refreshedToken);

        //save token
        storeToken(refreshedToken);
    }

    private void storeToken(String token) {
        TokenStore.getInstance().saveToken(token);
    }
}
