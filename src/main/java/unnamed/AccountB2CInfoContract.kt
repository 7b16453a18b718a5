package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable
import brivinia.mytv.data.model.response.UserInfo

/** The account tab of the B2C support hub: the signed-in account's details. */
interface AccountB2CInfoContract {
    interface View {
        var presenter: Presenter
        fun saveUserInfo(userInfo: UserInfo)
        fun createLoadingDialog(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
        fun <T> showMessage(msg: CharSequence, duration: Int, func: Callable<T>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> showMessageWithAction(msg: CharSequence, func: Callable<T>)
    }

    interface Presenter {
        fun fetchAccountInfo()
        fun dispose()
    }
}
