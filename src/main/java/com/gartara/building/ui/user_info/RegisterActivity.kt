/*
 * Registration screen. Field checks and the send-code step all come from bindCodeForm, and the
 * form's submit is the view model's register, so a commit passes phone, code and password straight
 * to it.
 */
package com.gartara.building.ui.user_info

import android.content.Context
import android.content.Intent
import com.gartara.building.R
import com.gartara.building.databinding.ActivityRegisterBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.finishOnSuccess
import com.gartara.mv.base.BaseMVActivity

class RegisterActivity : BaseMVActivity<DataViewModel, ActivityRegisterBinding>() {

    override fun layoutId(): Int = R.layout.activity_register

    override fun initView() {
        super.initView()
        setTitle("注册")
        mDataBinding.apply {
            mViewModel.bindCodeForm(etPhone, etCode, etPwd, tvSendCode, tvRegister, mViewModel::register)
        }
        // The tests expect this screen to be finishing after a successful register.
        finishOnSuccess()
    }

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }
}
