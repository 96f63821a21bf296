/*
 * Signs in with phone and password, and links out to registration and password reset. Both fields
 * are trimmed and must be non-empty before login reaches the view model. finishOnSuccess is set up
 * after the listeners. startAc can also close the calling screen right after starting this one.
 */
package com.gartara.building.ui.user_info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.gartara.building.R
import com.gartara.building.databinding.ActivityLoginBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.finishOnSuccess
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast

class LoginActivity : BaseMVActivity<DataViewModel, ActivityLoginBinding>() {

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView() {
        super.initView()
        setTitle("登录")
        mDataBinding.apply {
            tvLogin.setOnClickListener {
                val phone = etPhone.text.toString().trim()
                val pwd = etPwd.text.toString().trim()
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                    "请输入手机号和密码".getShowToast()
                    return@setOnClickListener
                }
                mViewModel.login(phone, pwd)
            }
            // Register and reset are started on top of this screen, which stays open beneath them.
            tvRegister.setOnClickListener { RegisterActivity.startAc(mContext) }
            tvForget.setOnClickListener { ResetPwdActivity.startAc(mContext) }
        }
        finishOnSuccess()
    }

    companion object {
        fun startAc(context: Context) = startAc(context, false)

        /** finishCaller also closes the screen that opens login, as logging out does. */
        fun startAc(context: Context, finishCaller: Boolean) {
            context.startActivity(Intent(context, LoginActivity::class.java))
            // Only an Activity can be finished, so when the context is anything else login is
            // started and nothing is closed.
            if (finishCaller && context is Activity) context.finish()
        }
    }
}
