/*
 * Password reset screen built on the same bindCodeForm as registration. Only the commit view,
 * tvCommit, and the submit target, the view model's resetPwd, differ, so both screens validate
 * input and send codes the same way.
 */
package com.gartara.building.ui.user_info

import android.content.Context
import android.content.Intent
import com.gartara.building.R
import com.gartara.building.databinding.ActivityResetPwdBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.finishOnSuccess
import com.gartara.mv.base.BaseMVActivity

class ResetPwdActivity : BaseMVActivity<DataViewModel, ActivityResetPwdBinding>() {

    override fun layoutId(): Int = R.layout.activity_reset_pwd

    override fun initView() {
        super.initView()
        setTitle("重置密码")
        mDataBinding.apply {
            mViewModel.bindCodeForm(etPhone, etCode, etPwd, tvSendCode, tvCommit, mViewModel::resetPwd)
        }
        finishOnSuccess()
    }

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, ResetPwdActivity::class.java))
        }
    }
}
