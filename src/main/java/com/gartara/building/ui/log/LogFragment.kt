/*
 * Shows the user's reflections in a list that can be pulled to refresh and paged. Refresh and
 * load-more set pageIndex on the shared view model and then call lazyLoadData, which requests
 * getMyThink. Results arrive on myThinkLd, where page 1 replaces the list and later pages are
 * appended. The create menu opens CreateLogActivity, whose "refresh_log" post on success reloads
 * page 1. The detail button in each row opens the text page or the video player, depending on
 * which part of collBean is set.
 */
package com.gartara.building.ui.log

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.bean.MyThinkBean
import com.gartara.building.databinding.FragmentLogBinding
import com.gartara.building.databinding.LayoutMyThinkItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.SimplePlayerActivity
import com.gartara.building.ui.home.JianNangType1Activity
import com.gartara.mv.base.BaseFragment
import com.gartara.mv.ext.getShowToast
import com.gartara.mv.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.LinearLayoutManager

class LogFragment : BaseFragment<DataViewModel, FragmentLogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): LogFragment {
            return LogFragment()
        }
    }

    val adapter =
        object : BaseQuickAdapter<MyThinkBean, BaseDataBindingHolder<LayoutMyThinkItemBinding>>(R.layout.layout_my_think_item) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutMyThinkItemBinding>,
                item: MyThinkBean,
            ) {
                holder.dataBinding?.think = item
                holder.dataBinding?.tvToDetail?.setOnClickListener {
                    // A reflection with no source has nothing to open, so it only shows a toast.
                    if (item.collBean == null) {
                        "自由发挥暂无相关参考哦~".getShowToast()
                    } else {
                        if (item.collBean.jiangNanBean != null) {
                            JianNangType1Activity.startAc(this@LogFragment.mContext, item.collBean.jiangNanBean)
                        } else {
                            SimplePlayerActivity.startAc(
                                this@LogFragment.mContext,
                                item.collBean.videoInfo!!,
                            )
                        }
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("观后感")
        setRightMenu(R.layout.menu_create) {
            CreateLogActivity.startAc(mContext)
        }

        // pageIndex must be set before lazyLoadData, because the myThinkLd observer reads it to
        // decide whether to clear the list.
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex = 1
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: two pages loaded gives pageIndex 2; load-more asks for page 3, and its
                // rows are appended.
                mViewModel.pageIndex += 1
                lazyLoadData()
            }
        })

        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter

        // This fires after CreateLogActivity saves, so a new reflection shows without a manual
        // pull.
        LiveDataBus.get().with("refresh_log").observe(this, {
            mViewModel.pageIndex = 1
            lazyLoadData()
        })

        // Stops both the refresh and load-more indicators, whichever of them started the request.
        mViewModel.myThinkLd.observe(this, {
            finishRefresh(mDataBinding.refresh)
            if (mViewModel.pageIndex == 1) {
                adapter.data.clear()
            }
            adapter.addData(it)
            // The empty view is set only when page 1 came back empty, since later pages add to
            // existing rows.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getMyThink()
    }

    override fun isShowTitle(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_log
    }
}
