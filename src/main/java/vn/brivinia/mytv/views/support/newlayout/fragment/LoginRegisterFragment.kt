package vn.brivinia.mytv.views.support.newlayout.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import unnamed.LoginRegisterBinding

import vn.brivinia.mytv.R
import vn.brivinia.mytv.views.support.account.activity.LoginActivity
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity

class LoginRegisterFragment : Fragment() {
    companion object {
        fun newInstance(): LoginRegisterFragment {
            return LoginRegisterFragment()
        }
    }

    lateinit var binding: LoginRegisterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated again on every view creation, so listeners are attached to each new view.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_register, container, false)
        // Thiết lập sự kiện click cho các nút
        setupClickListeners()
        return binding.root
    }

    fun setupClickListeners() {
        // Xử lý sự kiện click cho nút "Đăng nhập"
        binding.loginButton.setOnClickListener {
            // Tạo Intent để chuyển sang LoginActivity
            val context = activity!!
            val intent = Intent(context, LoginActivity::class.java)
            // A null options bundle starts the activity with no extra launch options.
            context.startActivity(intent, null)
        }

        // Xử lý sự kiện click cho nút "Đăng kí"
        binding.registerButton.setOnClickListener {
            // Tạo Intent để chuyển sang RegisterActivity
            val context = activity!!
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent, null)
        }
    }
}
