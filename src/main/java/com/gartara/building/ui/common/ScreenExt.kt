/*
 * Helpers for screens backed by DataViewModel: a collect button driven by collState, closing the
 * screen on requestSuccess, and list paging. In paging, loadPages moves the view model's pageIndex
 * and showPage uses it to replace or append adapter rows.
 */
package com.gartara.building.ui.common

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartara.building.R
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Collects or uncollects the item (type 0 an entry, 1 a video); logged out, opens login. */
fun BaseMVActivity<DataViewModel, *>.bindCollButton(view: TextView, type: Int, id: Int, isColl: Boolean) {
    val show = { coll: Boolean -> view.text = if (coll) "已收藏" else "收藏" }
    show(isColl)
    view.setOnClickListener {
        // When logged out, no request is made; the login screen opens and the label stays as it
        // was.
        if (!CommonUserManager.isLogin()) {
            LoginActivity.startAc(mContext)
        } else {
            mViewModel.collTopic(type, id)
        }
    }
    // The label follows the server's answer through collState, not the click itself, so it changes
    // only after collTopic succeeds.
    mViewModel.collState.observe(this) { show(it) }
}

/** Shows the message of a successful request and closes the screen. */
fun BaseMVActivity<DataViewModel, *>.finishOnSuccess() {
    mViewModel.requestSuccess.observe(this) {
        it.getShowToast()
        finish()
    }
}

/** Pull-to-refresh loads page 1 again, load-more the next page. */
fun SmartRefreshLayout.loadPages(viewModel: DataViewModel, load: () -> Unit) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            viewModel.pageIndex = 1
            load()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            viewModel.pageIndex += 1
            load()
        }
    })
}

/** Page 1 replaces the rows, a later page is appended; the empty view shows when there are none. */
fun <T> BaseQuickAdapter<T, *>.showPage(pageIndex: Int, page: List<T>) {
    // For example, page 1 with 10 rows shows 10, and page 2 with 3 rows then shows 13. An empty
    // page 1 clears the list and shows the empty view.
    if (pageIndex == 1) {
        data.clear()
    }
    addData(page)
    if (data.size == 0) {
        setEmptyView(R.layout.layout_empty_view)
    }
}
