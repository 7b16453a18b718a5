/*
 * Shows the signed-in account's username, area, tariff and account id from the stored UserInfo,
 * and asks the presenter to fetch them only when no account id is stored yet. onCreateView
 * inflates the layout once and starts the load. The presenter is expected to answer through
 * saveUserInfo, which stores the result and redraws the four fields. onCreate only constructs the
 * presenter with this view and never assigns the lateinit presenter field, so that field must be
 * set before onCreateView or onDestroy uses it.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.app.Fragment
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.concurrent.Callable

import unnamed.AccountB2CInfoContract
import unnamed.AccountB2CInfoPresenter
import brivinia.mytv.data.model.response.UserInfo

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity

class AccountB2CInfoFragment : Fragment(), AccountB2CInfoContract.View {
    private var root: View? = null
    override lateinit var presenter: AccountB2CInfoContract.Presenter
    /**
     * Read from storage when the fragment is constructed, and replaced by the fetched copy in
     * saveUserInfo.
     */
    private var userInfo: UserInfo = UserInfo.get()

    companion object {
        fun newInstance(): AccountB2CInfoFragment {
            return AccountB2CInfoFragment()
        }
    }

    private fun showAccountInfo() {
        // Needs root to be inflated; it is only reached after onCreateView has set root.
        root!!.findViewById<TextView>(R.id.username_login_value).text = userInfo.username()
        root!!.findViewById<TextView>(R.id.area_value).text = userInfo.area()
        root!!.findViewById<TextView>(R.id.tariff_value).text = userInfo.tariff()
        root!!.findViewById<TextView>(R.id.account_id_value).text = userInfo.accountId()
    }

    private fun loadAccountInfo() {
        // A null or empty account id counts as not loaded yet, so the presenter fetches; otherwise
        // the stored values are shown without a request.
        if (TextUtils.isEmpty(userInfo.accountId()))
            presenter.fetchAccountInfo()
        else showAccountInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountB2CInfoPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // root is kept across view recreation, so inflating and loading happen once per fragment
        // instance.
        if (root == null) {
            root = inflater!!.inflate(R.layout.fragment_b2c_account_info, container, false)
            loadAccountInfo()
        }
        return root!!
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        // Saves first, then keeps the same object locally and redraws, so the screen and storage
        // match.
        UserInfo.save(userInfo)
        this.userInfo = userInfo
        showAccountInfo()
    }

    override fun createLoadingDialog(): ProgressDialog {
        // Assumes the hosting activity is a BaseB2CActivity; any other host fails on this cast.
        return (activity as BaseB2CActivity).createProgressDialog(activity)
    }

    override fun dismissLoading(loading: ProgressDialog) = loading.dismiss()

    /**
     * Messages are ignored here, so the retry callable is never invoked.
     */
    override fun <T> showMessage(msg: CharSequence, duration: Int, func: Callable<T>) {
    }

    override fun <T> showMessageWithAction(msg: CharSequence, func: Callable<T>) {
    }
}
