/*
 * Chooses at start between MainActivity and PrivacyHideInfoPop from the privacy flag in
 * SharePrefsUtils, with no view model and no title bar.
 */
package com.gartara.building.ui

import com.gartara.building.R
import com.gartara.building.databinding.ActivitySplashBinding
import com.gartara.building.view.PrivacyHideInfoPop
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.base.NoViewModel
import com.gartara.mv.utils.SharePrefsUtils

/**
 * The launcher: asks for privacy consent until it is stored, then opens MainActivity.
 */
class SplashActivity : BaseMVActivity<NoViewModel, ActivitySplashBinding>() {

    override fun isShowTitle(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initView() {
        super.initView()
        // Only a stored 1 skips the pop; a missing flag reads as 0 and, like any other value,
        // shows it. The return keeps the pop from being built for a closing screen.
        if (SharePrefsUtils.getInstance().getInt("privacy", 0) == 1) {
            MainActivity.startAc(mContext)
            finish()
            return
        }
        val pop = PrivacyHideInfoPop(mContext, SplashPrivacyClickListener(this))
        // The pop needs the window that the root is attached to.
        mDataBinding.root.post { pop.show(mDataBinding.root) }
    }
}
