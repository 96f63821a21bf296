/*
 * Shows the home screen: a title with a search menu, an image banner, a two-column grid of
 * recommended videos and a tabbed pager of child pages. initView asks DataViewModel for home data
 * and observes homeData. Each value it emits restarts the banner, replaces the video list and
 * builds a new pager with one ChildFragment per childType entry. Tapping a video opens the player
 * for a logged-in user and the login screen otherwise.
 */
package com.gartara.building.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.adapter.FragPagerAdapter
import com.gartara.building.adapter.ImageAdapter
import com.gartara.building.bean.VideoInfo
import com.gartara.building.databinding.FragmentMainBinding
import com.gartara.building.databinding.LayoutHomeVideoItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.common.SimplePlayerActivity
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.mv.base.BaseFragment
import com.youth.banner.indicator.CircleIndicator

class MainFragment : BaseFragment<DataViewModel, FragmentMainBinding>() {

    override fun isShowTitle(): Boolean = true

    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("江南")
        // The search menu passes type 0, so searching from here gives the JiangNan list rather
        // than the video grid.
        setRightMenu(R.layout.menu_home_search) {
            SearchActivity.startAc(mContext,0)
        }

        mDataBinding.rvRecommendVideo.layoutManager = GridLayoutManager(mContext, 2)
        mDataBinding.rvRecommendVideo.adapter = videoAdapter
        mViewModel.getHomeData()

        mViewModel.homeData.observe(this, Observer {
            mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(ImageAdapter(it.banner))
                .setIndicator(CircleIndicator(mContext))
                .start()
            videoAdapter.setList(it.video)

            val fragments = mutableListOf<Fragment>()
            val titles = mutableListOf<String>()
            // fragments and titles are filled in the same order, so tab i shows name i over the
            // ChildFragment built from id i. An empty childType leaves the pager with no pages.
            it.childType.forEach { item ->
                fragments.add(ChildFragment.newInstance(item.id))
                titles.add(item.name)
            }
            val adapter = FragPagerAdapter(childFragmentManager, fragments, titles)
            mDataBinding.vpPages.adapter = adapter
            mDataBinding.vpPages.currentItem = 0
            // Setting the limit to the page count keeps every created child page alive; with 4
            // types, all 4 stay in memory as the user swipes.
            mDataBinding.vpPages.offscreenPageLimit = titles.size
            // The tabs are linked after the adapter is set, so they follow this adapter's pages
            // and titles.
            mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vpPages)
        })
    }


    /**
     * This property is built with the fragment, before initView attaches it. convert binds each
     * VideoInfo to the item layout and sets its click handler.
     */
    val videoAdapter =
        object : BaseQuickAdapter<VideoInfo, BaseDataBindingHolder<LayoutHomeVideoItemBinding>>(
            R.layout.layout_home_video_item
        ) {
            override fun convert(holder: BaseDataBindingHolder<LayoutHomeVideoItemBinding>, item: VideoInfo) {
                holder.dataBinding?.video = item
                holder.itemView.setOnClickListener {
                    // Playing requires a logged-in user
                    if (!CommonUserManager.isLogin()) {
                        LoginActivity.startAc(mContext)
                        // This returns only from the click lambda, so the player is not opened.
                        return@setOnClickListener
                    }
                    SimplePlayerActivity.startAc(mContext, item)
                }
            }
        }


    companion object {
        @JvmStatic
        fun newInstance() = MainFragment()
    }
}
