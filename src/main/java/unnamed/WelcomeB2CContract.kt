package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable
import vn.brivinia.mytv.model.AppUpdateModel
import brivinia.mytv.data.model.response.UserInfo

/** The B2C welcome screen: network type, app version, user info, channels, then ads or home. */
interface WelcomeB2CContract {
    interface View {
        var presenter: Presenter
        fun onNetworkTypeDetected(networkType: String)
        fun showNetworkError(msg: String)
        fun onAppVersionChecked(appVersionModel: AppUpdateModel?)
        fun onUserInfoLoaded(userInfo: UserInfo)
        fun onAdsLoaded(ads: List<AdModel>)
        fun <T> showRetryMessage(msg: CharSequence, func: Callable<T>)
        fun <T> showUpdateAppVersion(msg: CharSequence, versionCode: Int, func: Callable<T>)
        fun showLoading(): ProgressDialog
        fun hideLoading(loading: ProgressDialog)
        /** The welcome anew with its start_login: the login first, whatever login is saved. */
        fun startLogin()
    }

    interface Presenter {
        fun detectNetworkType()
        fun checkAppVersion()
        /** Next start step: the user info after the version check, the ads once the channels are in. */
        fun continueStartup()
        fun continueAfterUpdate()
    }
}
