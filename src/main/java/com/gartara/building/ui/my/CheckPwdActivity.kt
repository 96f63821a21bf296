/*
 * Collects a password and, only when started through startAc with type 1, hands it to the view
 * model's delUser; any other type checks the field but sends nothing. The click handler reads the
 * type from the launching intent on every tap. finishOnSuccess is set up once, after the listener.
 */
package com.gartara.building.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.gartara.building.R
import com.gartara.building.databinding.ActivityCheckPwdBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.finishOnSuccess
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast

/**
 * Asks for the password before an action on the account; type 1 deletes the account.
 */
class CheckPwdActivity : BaseMVActivity<DataViewModel, ActivityCheckPwdBinding>() {

    override fun layoutId(): Int = R.layout.activity_check_pwd

    override fun initView() {
        super.initView()
        setTitle("验证密码")
        mDataBinding.tvCommit.setOnClickListener {
            // The text is trimmed first, so input of only spaces counts as empty and only a toast
            // appears.
            val pwd = mDataBinding.etPwd.text.toString().trim()
            if (TextUtils.isEmpty(pwd)) {
                "请输入密码".getShowToast()
                return@setOnClickListener
            }
            if (intent.getIntExtra("type", 0) == 1) {
                mViewModel.delUser(pwd)
            }
        }
        finishOnSuccess()
    }

    companion object {
        fun startAc(context: Context, type: Int) {
            val intent = Intent(context, CheckPwdActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
