package com.gartara.building.ui.common

import android.widget.TextView
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.mv.base.BaseMVActivity

/**
 * Shows whether the item is collected and collects or uncollects it on a tap (type 0 an entry,
 * 1 a video); a logged-out user is sent to login.
 */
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
