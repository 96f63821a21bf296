/*
 * Edits the stored user's nick name and sign. The fields start from CommonUserManager, the commit
 * menu sends them through updateUser, and finishOnSuccess closes the screen once the server
 * accepts and the returned user is stored.
 */
package com.gartara.building.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.gartara.building.R
import com.gartara.building.databinding.ActivityChangeUserBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.finishOnSuccess
import com.gartara.building.manager.CommonUserManager
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast

class ChangeUserActivity : BaseMVActivity<DataViewModel, ActivityChangeUserBinding>() {

    override fun layoutId(): Int = R.layout.activity_change_user

    override fun initView() {
        super.initView()
        setTitle("修改资料")
        val user = CommonUserManager.getUserInfo()
        mDataBinding.etNickName.setText(user.nickName)
        mDataBinding.etSign.setText(user.userSign)
        setRightMenu(R.layout.menu_commit) {
            val nickName = mDataBinding.etNickName.text.toString().trim()
            // A nick name that is blank after trimming stops here with a toast and sends nothing;
            // an empty sign is allowed.
            if (TextUtils.isEmpty(nickName)) {
                "请输入昵称".getShowToast()
                return@setRightMenu
            }
            // Failures go to errorMsg, so the screen stays open for another try.
            mViewModel.updateUser(nickName, mDataBinding.etSign.text.toString().trim())
        }
        finishOnSuccess()
    }

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, ChangeUserActivity::class.java))
        }
    }
}
