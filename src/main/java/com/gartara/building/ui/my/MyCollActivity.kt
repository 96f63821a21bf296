/*
 * Lists the user's favourites in a paged, refreshable list. initData asks for the first page and
 * loadPages re-runs getMyCollInfo on pull. Each result arriving on myCollLd first ends the
 * refresh, then goes to showPage with the view model's current page index. A row either returns
 * its item to whoever listens on the bus, or opens it, depending on how the screen was started.
 */
package com.gartara.building.ui.my

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.bean.MyCollBean
import com.gartara.building.databinding.ActivityMyCollBinding
import com.gartara.building.databinding.LayoutMyCollItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.SimplePlayerActivity
import com.gartara.building.ui.common.loadPages
import com.gartara.building.ui.common.showPage
import com.gartara.building.ui.home.JianNangType1Activity
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.utils.LiveDataBus

/**
 * The user's favourites. Opened to pick one ("isSel"), a tap posts it on "sendSel" and closes;
 * otherwise a tap opens the entry or the video.
 */
class MyCollActivity : BaseMVActivity<DataViewModel, ActivityMyCollBinding>() {

    /**
     * Built as an inner object so that row clicks can reach this activity's intent, mContext and
     * finish.
     */
    private val adapter =
        object : BaseQuickAdapter<MyCollBean, BaseDataBindingHolder<LayoutMyCollItemBinding>>(R.layout.layout_my_coll_item) {
            override fun convert(holder: BaseDataBindingHolder<LayoutMyCollItemBinding>, item: MyCollBean) {
                holder.dataBinding?.coll = item
                // The listener is set again on every bind, so a recycled row always acts on the
                // item it now shows.
                holder.itemView.setOnClickListener {
                    // isSel is read from the launching intent at click time. The sendSel channel
                    // only delivers values posted after an observer subscribed, so the screen that
                    // picks must observe before it opens this one.
                    if (intent.getBooleanExtra("isSel", false)) {
                        LiveDataBus.get().with("sendSel").postValue(item)
                        finish()
                    } else if (item.jiangNanBean != null) {
                        JianNangType1Activity.startAc(mContext, item.jiangNanBean)
                    } else {
                        SimplePlayerActivity.startAc(mContext, item.videoInfo!!)
                    }
                }
            }
        }

    override fun layoutId(): Int = R.layout.activity_my_coll

    override fun initView() {
        super.initView()
        setTitle("我的收藏")
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mDataBinding.refresh.loadPages(mViewModel) { mViewModel.getMyCollInfo() }
        mViewModel.myCollLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            adapter.showPage(mViewModel.pageIndex, it)
        }
    }

    override fun initData() {
        mViewModel.getMyCollInfo()
    }

    companion object {
        fun startAc(context: Context) = startAc(context, false)

        fun startAc(context: Context, isSel: Boolean) {
            val intent = Intent(context, MyCollActivity::class.java)
            intent.putExtra("isSel", isSel)
            context.startActivity(intent)
        }
    }
}
