/*
 * Plays one video passed in the intent with the platform VideoView and shows its collect button.
 * Related videos from getVideoInfoRem fill a two-column grid. Tapping one opens a new player for
 * it and finishes this one, so players do not pile up on the back stack.
 */
package com.gartara.building.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.MediaController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.bean.VideoInfo
import com.gartara.building.databinding.ActivitySimplePalyerBinding
import com.gartara.building.databinding.LayoutHomeVideoItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.mv.base.BaseMVActivity

class SimplePlayerActivity : BaseMVActivity<DataViewModel, ActivitySimplePalyerBinding>() {

    private val videoAdapter =
        object : BaseQuickAdapter<VideoInfo, BaseDataBindingHolder<LayoutHomeVideoItemBinding>>(R.layout.layout_home_video_item) {
            override fun convert(holder: BaseDataBindingHolder<LayoutHomeVideoItemBinding>, item: VideoInfo) {
                holder.dataBinding?.video = item
                holder.itemView.setOnClickListener {
                    // Finishing after starting the new player means back does not return to the
                    // previous video.
                    startAc(mContext, item)
                    finish()
                }
            }
        }

    override fun layoutId(): Int = R.layout.activity_simple_palyer

    override fun initView() {
        super.initView()
        setTitle("视听")
        // The cast throws when the video extra is missing, so startAc is the way in.
        val video = intent.getSerializableExtra("video") as VideoInfo
        mDataBinding.tvTitle.text = video.title
        mDataBinding.videoView.setMediaController(MediaController(this))
        mDataBinding.videoView.setVideoURI(Uri.parse(video.url))
        mDataBinding.videoView.start()
        // Type 1 marks a video for collTopic.
        bindCollButton(mDataBinding.tvColl, 1, video.id, video.isColl)
        mDataBinding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        mDataBinding.rvList.adapter = videoAdapter
        // Other video requests of the same view model also write videoLd, but this screen only
        // triggers getVideoInfoRem.
        mViewModel.videoLd.observe(this) { videoAdapter.setList(it) }
        mViewModel.getVideoInfoRem(video.id)
    }

    companion object {
        fun startAc(context: Context, video: VideoInfo) {
            val intent = Intent(context, SimplePlayerActivity::class.java)
            intent.putExtra("video", video)
            context.startActivity(intent)
        }
    }
}
