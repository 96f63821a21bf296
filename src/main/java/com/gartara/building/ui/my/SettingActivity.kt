/*
 * Shows the settings screen: a version check, a personalized-content switch stored in
 * SharePrefsUtils under "isOpen", the user agreement and privacy policy pages, withdrawal of
 * consent, logout, password reset and account deletion. Account actions send guests to
 * LoginActivity. Messages from mViewModel.requestSuccess, such as the result of getAppVersion, are
 * shown as toasts.
 */
package com.gartara.building.ui.my

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.gartara.building.R
import com.gartara.building.config.USER_RULE
import com.gartara.building.databinding.ActivitySettingBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.ActivityManager
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.building.ui.user_info.ResetPwdActivity
import com.gartara.building.view.pop.RevokeHideInfoPop
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.common.WebViewActivity
import com.gartara.mv.ext.getShowToast
import com.gartara.mv.utils.LiveDataBus
import com.gartara.mv.utils.SharePrefsUtils

class SettingActivity : BaseMVActivity<DataViewModel, ActivitySettingBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        super.initView()
        setTitle("设置")
        mDataBinding.apply {
            tvVersion.setOnClickListener {
                mViewModel.getAppVersion()
            }

            // Rendered once before any tap so the icon and text match the stored flag when the
            // screen opens.
            individualization(mDataBinding)
            ivState.setOnClickListener {
                // Reads the flag with a default of false, stores the opposite, then redraws. On a
                // fresh install the first tap therefore turns the switch on.
                val isOpen = SharePrefsUtils.getInstance().getBoolean("isOpen", false)
                SharePrefsUtils.getInstance().putBoolean("isOpen", !isOpen)
                individualization(mDataBinding)
            }

            llUserRules.setOnClickListener {
                WebViewActivity.startAc(mContext, USER_RULE, "用户协议")
            }

            llPrivacyDes.setOnClickListener {
                WebViewActivity.startAc(mContext, "https://docs.example/file/h5/privacy.html", "隐私政策")
            }

            tvRevoke.setOnClickListener {
                // The popup is anchored to tvVersion. The exit sequence runs only from its click
                // callback, so dismissing the popup changes nothing.
                val pop = RevokeHideInfoPop(mContext)
                pop.setOnPopClickListener {
                    getShowToast("应用即将退出")
                    // Reset the privacy consent and close the app after a short delay
                    Handler().postDelayed({
                        // The preference write happens inside the delayed block, just before every
                        // activity is finished. The one-second delay gives the toast time to
                        // appear.
                        SharePrefsUtils.getInstance().putInt("privacy", 0)
                        ActivityManager.finishAll()
                    }, 1000)
                }
                pop.show(mDataBinding.tvVersion)
            }

            // Guests go straight to the login screen. A logged-in user has their data cleared
            // first, and "loginOk" is then posted so observers such as MyFragment redraw in the
            // guest state.
            tvExit.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext, true)
                    return@setOnClickListener
                }
                CommonUserManager.clean()
                LoginActivity.startAc(mContext, true)
                LiveDataBus.get().with("loginOk").postValue("")
            }

            tvResetPwd.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext)
                    return@setOnClickListener
                }
                ResetPwdActivity.startAc(mContext)
            }

            tvDelete.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext)
                    return@setOnClickListener
                }
                CheckPwdActivity.startAc(mContext, 1)
            }
        }

        // Every success message from the view model is passed straight to a toast.
        mViewModel.requestSuccess.observe(this) { msg ->
            getShowToast(msg)
        }
    }

    /**
     * The parameter shadows the mDataBinding property of the same name. Both the description text
     * and the switch icon are chosen from the stored "isOpen" flag.
     */
    private fun individualization(mDataBinding: ActivitySettingBinding) {
        if (SharePrefsUtils.getInstance().getBoolean("isOpen", false)) {
            mDataBinding.tvDes.text = "关闭后,不在个性化推送内容"
            mDataBinding.ivState.setImageResource(R.mipmap.ic_setting_open)
        } else {
            mDataBinding.tvDes.text = "开启后，将向您展示个性化内容"
            mDataBinding.ivState.setImageResource(R.mipmap.ic_setting_close)
        }
    }

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
