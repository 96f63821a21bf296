/*
 * Runs a keyword search over one of two kinds of result, chosen by the "type" extra. Type 0 shows
 * JiangNangBean results in a single-column list whose items open JianNangType1Activity; any other
 * type shows videos in a two-column grid whose items open the player. The search button,
 * pull-to-refresh and load-more each set DataViewModel.pageIndex and then call searchData, which
 * sends the trimmed keyword to the matching view-model search. Results arrive through jiangNangLd
 * or videoLd. Their observers stop the refresh animation, then replace the list when pageIndex is
 * 1 and append to it otherwise.
 */
package com.gartara.building.ui.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.bean.VideoInfo
import com.gartara.building.databinding.ActivitySearchBinding
import com.gartara.building.databinding.LayoutHomeChildItemBinding
import com.gartara.building.databinding.LayoutHomeVideoItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.SimplePlayerActivity
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.showToast
import com.gartara.mv.utils.PixUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchActivity : BaseMVActivity<DataViewModel, ActivitySearchBinding>() {

    /**
     * Adapter for type 0. Each row is bound to its JiangNangBean and opens the detail screen for
     * that item.
     */
    private val adapter =
        object : BaseQuickAdapter<JiangNangBean, BaseDataBindingHolder<LayoutHomeChildItemBinding>>(
            R.layout.layout_home_child_item
        ) {
            override fun convert(holder: BaseDataBindingHolder<LayoutHomeChildItemBinding>, item: JiangNangBean) {
                holder.dataBinding?.jn = item
                holder.itemView.setOnClickListener { JianNangType1Activity.startAc(mContext, item) }
            }
        }

    fun getAdapter() = adapter
    /**
     * Adapter for any non-zero type. Unlike the home grid, it opens the player without a login
     * check.
     */
    private val videoAdapter =
        object : BaseQuickAdapter<VideoInfo, BaseDataBindingHolder<LayoutHomeVideoItemBinding>>(
            R.layout.layout_home_video_item
        ) {
            override fun convert(holder: BaseDataBindingHolder<LayoutHomeVideoItemBinding>, item: VideoInfo) {
                holder.dataBinding?.video = item
                holder.itemView.setOnClickListener { SimplePlayerActivity.startAc(mContext, item) }
            }
        }

    fun getVideoAdapter() = videoAdapter

    override fun layoutId(): Int = R.layout.activity_search

    override fun initView() {
        super.initView()
        setTitle("搜索")
        // The same extra is read again in searchData, so the chosen layout always matches the
        // search that runs.
        val type = intent.getIntExtra("type", 0)
        if (type == 0) {
            mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
            mDataBinding.rvList.adapter = adapter
        } else {
            // The video grid gets 15dp of padding on the left only.
            mDataBinding.rvList.setPadding(PixUtils.dp2px(15), 0, 0, 0)
            mDataBinding.rvList.layoutManager = GridLayoutManager(mContext, 2)
            mDataBinding.rvList.adapter = videoAdapter
        }

        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh goes back to page 1, so the observer clears the old results
                // before adding the new ones.
                mViewModel.pageIndex = 1
                searchData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more moves to the next page before the request, e.g. from 2 to 3, so the
                // observer appends instead of clearing.
                mViewModel.pageIndex++
                searchData()
            }
        })

        mDataBinding.tvSearch.setOnClickListener {
            // A new search by button always starts from the first page.
            mViewModel.pageIndex = 1
            searchData()
        }

        mViewModel.jiangNangLd.observe(this, Observer {
            // The refresh header and footer are stopped first, whatever the result holds.
            finishRefresh(mDataBinding.refresh)
            // Page 1 replaces the list and later pages append to it. For example, 10 items
            // followed by a load-more of 10 gives 20.
            if (mViewModel.pageIndex == 1) {
                adapter.data.clear()
            }
            adapter.addData(it)
            // The empty view is set only when the list is still empty after adding, which in
            // practice means a first page with no results.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
        })


        mViewModel.videoLd.observe(this, Observer {
            finishRefresh(mDataBinding.refresh)
            if (mViewModel.pageIndex == 1) {
                videoAdapter.data.clear()
            }
            videoAdapter.addData(it)
            if (videoAdapter.data.size == 0) {
                videoAdapter.setEmptyView(R.layout.layout_empty_view)
            }
        })
    }

    fun searchData() {
        super.initData()
        val key = mDataBinding.etKey.text.toString().trim()
        // A blank or whitespace-only keyword shows a toast and stops the refresh animation without
        // sending a request.
        if (TextUtils.isEmpty(key)) {
            "请输入想要搜索的内容".showToast
            finishRefresh(mDataBinding.refresh)
            return
        }
        val type = intent.getIntExtra("type", 0)

        if (type == 0) {
            mViewModel.searchJiangNan(key)
        } else {
            mViewModel.searchVideo(key)
        }

    }

    companion object {
        // type 0 searches JiangNan entries, any other value searches videos
        fun startAc(context: Context, type: Int) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)

        }
    }

}
