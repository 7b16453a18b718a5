/*
 * Shows the signed-in user's account details as rows and opens screens to update or verify email
 * and phone, or to change the password. Data comes from the UserInfo singleton. If it has no id
 * yet, presenter.subscribe loads it, and onInfo stores the result through MainApp.updateUserInfo
 * before building the rows. Each email or phone row carries a status code: 0 verified, 1 missing,
 * 2 unverified. The binding is kept across view recreation, so setup runs once per fragment
 * instance.
 */
package vn.brivinia.mytv.views.support.account.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.AccountInfoAdapter
import unnamed.AccountInfoBinding
import unnamed.AccountInfoItem
import androidx.databinding.DataBindingUtil
import unnamed.Logger2
import unnamed.ProfileInfoView
import unnamed.AccountInfoContract

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity

import brivinia.mytv.data.model.response.UserInfo

class AccountInfoFragment : BaseFragmentPresenter<AccountInfoContract>(), ProfileInfoView {

    companion object {
        fun newInstance(): AccountInfoFragment {
            return AccountInfoFragment()
        }
    }

    /**
     * onCreateView reuses this binding when it is already set, so setupView and loading are not
     * repeated after the view is recreated.
     */
    var binding: AccountInfoBinding? = null

    val userInfo: UserInfo by lazy { UserInfo.getInstance() }
    override val hideBackground: Boolean get() {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false)
            setupView(binding!!)
        }
        return binding!!.root
    }

    var adapter: AccountInfoAdapter? = null
    var items: MutableList<AccountInfoItem> = ArrayList()
    fun setupView(va: AccountInfoBinding) {
        val context = activity!!
        va.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // The row callback gives a type and an action. Type 3 sends the email with type extra
            // 1; any other type sends the mobile with type extra 2. For example, type 3 with
            // action 2 opens the screen with action 2, type 1 and the email.
            adapter = AccountInfoAdapter(context, items) { type, action ->
                val intent = Intent(activity, AccountUpdateVerifyInfoActivity::class.java).apply {
                    putExtra("action", action)
                }
                if (type == 3) {
                    intent.putExtra("type", 1)
                    intent.putExtra("data",  userInfo.email)
                } else {
                    intent.putExtra("type", 2)
                    intent.putExtra("data", userInfo.mobile)
                }
                startActivity(intent)
            }.also { this@AccountInfoFragment.adapter = it }
        }

        Logger2.debug(userInfo)

        // An empty id means user info is not loaded yet. The presenter fetches it and answers
        // through onInfo, which fills the rows.
        if (TextUtils.isEmpty(userInfo.id)) {
            presenter.subscribe()
        } else
            populateItems()

        va.changePassword.setOnClickListener {
            activity?.let {
                var intent = Intent(it, ChangePasswordActivity::class.java)
                intent.let{
                    it.apply {
                    }
                }
                it.startActivity(intent)
            }
        }

    }

    /**
     * Rows are appended without clearing items first, so a second call would add duplicate rows.
     */
    fun populateItems() {
        val currentUser = userInfo

        items.add(AccountInfoItem(R.string.account, currentUser.id, 0))
        items.add(
            AccountInfoItem(
                R.string.device,
                currentUser.deviceId.toString(),
                0
            )
        )

        items.add(AccountInfoItem(R.string.full_name, currentUser.fullName, 0))

        // 0: verified, 1: missing, 2: not verified yet
        var status = 0

        // For example, a non-empty email with emailVerify "0" gives status 2. Only the exact
        // string "1" counts as verified.
        if (TextUtils.isEmpty(currentUser.email)) {
            status = 1
        } else if (currentUser.emailVerify != "1") {
            status = 2
        }

        items.add(AccountInfoItem(R.string.email, currentUser.email, status))

        var mobileStatus = 0

        if (TextUtils.isEmpty(currentUser.mobile)) {
            mobileStatus = 1
        } else if (currentUser.mobileVerify != "1") {
            mobileStatus = 2
        }
        items.add(AccountInfoItem(R.string.phone, currentUser.mobile, mobileStatus))

        // Joins the main product with each listed product, e.g. "A" plus products B and C gives
        // "A, B, C".
        val product = StringBuilder(currentUser.productName)
        Logger2.debug(currentUser.listProduct)
        currentUser.listProduct?.let {
            for (item in it) {
                product.append(", " + item.name)
            }
        }
        items.add(AccountInfoItem(R.string.products, product.toString(), 0))

        items.add(AccountInfoItem(R.string.count_device, currentUser.deviceCount, 0))

        adapter?.notifyDataSetChanged()

        // When both email and phone are verified, the list's parent blocks focus from reaching the
        // rows.
        if (mobileStatus == 0 && status == 0)
            (binding!!.recycler.parent as LinearLayout?)?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Stores the loaded info app-wide first, then builds the rows from userInfo.
     */
    override fun onInfo(userInfo: UserInfo) {
        MainApp.updateUserInfo(userInfo)
        populateItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
