/*
 * Sends feedback text from the title bar. The commit layout is placed in the bar's right slot, and
 * tapping the slot posts the trimmed content to the view model's feedBack.
 */
package com.gartara.building.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.gartara.building.R
import com.gartara.building.databinding.ActivityFeedBackBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.finishOnSuccess
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast

class FeedBackActivity : BaseMVActivity<DataViewModel, ActivityFeedBackBinding>() {

    override fun layoutId(): Int = R.layout.activity_feed_back

    override fun initView() {
        super.initView()
        setTitle("意见反馈")
        // This relies on the default title bar being shown; with no bar, setRightMenu does nothing
        // and the click is never wired.
        setRightMenu(R.layout.menu_commit) {
            val content = mDataBinding.etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                "请填写内容".getShowToast()
                return@setRightMenu
            }
            mViewModel.feedBack(content)
        }
        finishOnSuccess()
    }

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
