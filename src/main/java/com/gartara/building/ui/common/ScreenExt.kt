package com.gartara.building.ui.common

import android.widget.TextView
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast

/** Collects or uncollects the item (type 0 an entry, 1 a video); logged out, opens login. */
fun BaseMVActivity<DataViewModel, *>.bindCollButton(view: TextView, type: Int, id: Int, isColl: Boolean) {
    val show = { coll: Boolean -> view.text = if (coll) "已收藏" else "收藏" }
    show(isColl)
    view.setOnClickListener {
        if (!CommonUserManager.isLogin()) {
            LoginActivity.startAc(mContext)
        } else {
            mViewModel.collTopic(type, id)
        }
    }
    mViewModel.collState.observe(this) { show(it) }
}

/** Shows the message of a successful request and closes the screen. */
fun BaseMVActivity<DataViewModel, *>.finishOnSuccess() {
    mViewModel.requestSuccess.observe(this) {
        it.getShowToast()
        finish()
    }
}
