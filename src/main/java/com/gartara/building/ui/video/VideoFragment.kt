/*
 * Shows a paged two-column grid of videos with pull-to-refresh and load-more, and opens a player
 * when a video is tapped. The first page is requested from lazyLoadData. Later pages come from the
 * refresh listener, which sets the view model's pageIndex before calling getVideoInfo. Every
 * result arrives through videoLd, whose observer reads that same pageIndex to decide whether to
 * replace or append the adapter's list, so pageIndex must be set before each request.
 */
package com.gartara.building.ui.video

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.bean.VideoInfo
import com.gartara.building.databinding.FragmentVideoBinding
import com.gartara.building.databinding.LayoutHomeVideoItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.common.SimplePlayerActivity
import com.gartara.building.ui.home.SearchActivity
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.mv.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VideoFragment : BaseFragment<DataViewModel, FragmentVideoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = VideoFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun isShowTitle(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("视听")
        setRightMenu(R.layout.menu_home_search){
            SearchActivity.startAc(mContext, 1)
        }
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer clear the list before adding the response, so
                // a refresh replaces the items instead of appending to them.
                mViewModel.pageIndex = 1
                mViewModel.getVideoInfo()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after pages 1 and 2 this requests page 3, and since pageIndex is no
                // longer 1 the observer appends those items.
                mViewModel.pageIndex += 1
                mViewModel.getVideoInfo()
            }

        })
        mDataBinding.rvList.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = videoAdapter
        }
        mViewModel.videoLd.observe(this) {
            // The refresh layout is finished on every response, whether it came from a refresh, a
            // load-more or the first load.
            finishRefresh(mDataBinding.refresh)
            if (mViewModel.pageIndex == 1) {
                videoAdapter.data.clear()
            }
            videoAdapter.addData(it)
        }
    }


    /**
     * Created as the fragment is constructed, so it already exists when initView attaches it to
     * rvList.
     */
    val videoAdapter =
        object :
            BaseQuickAdapter<VideoInfo, BaseDataBindingHolder<LayoutHomeVideoItemBinding>>(R.layout.layout_home_video_item) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutHomeVideoItemBinding>,
                item: VideoInfo
            ) {
                holder.dataBinding?.apply {
                    video = item
                }
                holder.itemView.setOnClickListener {
                    // A tap by a user who is not logged in opens the login screen instead of the
                    // player.
                    if (!CommonUserManager.isLogin()){
                        LoginActivity.startAc(mContext)
                    }else{
                        SimplePlayerActivity.startAc(mContext,item)
                    }
                }
            }
        }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Issues the first request with whatever pageIndex the view model holds at this point.
        mViewModel.getVideoInfo()
    }


    override fun layoutId(): Int = R.layout.fragment_video
}
