/*
 * Answers the splash privacy popup. Clause position 0 opens the user agreement page in a web view,
 * and any other position opens the privacy policy. Disagreeing finishes the splash screen.
 * Agreeing saves 1 under "privacy", opens MainActivity and then finishes the splash screen.
 */
package com.gartara.building.ui

import com.gartara.building.config.APP_SECURE_RULE
import com.gartara.building.config.USER_RULE
import com.gartara.building.view.PrivacyHideInfoPop
import com.gartara.mv.common.WebViewActivity
import com.gartara.mv.utils.SharePrefsUtils

class SplashPrivacyClickListener constructor(private val activity:SplashActivity): PrivacyHideInfoPop.OnPopClickListener{
    override fun onClause(position: Int) {
        when(position){
            0 ->  WebViewActivity.startAc(activity.mContext, USER_RULE, "用户协议")
            else ->  WebViewActivity.startAc(activity.mContext, APP_SECURE_RULE, "隐私政策")
        }

    }

    override fun onDisagree() {
        activity.finish()
    }

    override fun onAgree() {
        SharePrefsUtils.getInstance().putInt("privacy", 1)
        MainActivity.startAc(activity.mContext)
        activity.finish()
    }
}
