package com.gartara.building.databinding

// Written by hand in place of the data binding compiler's output: setting a row's variable shows
// its fields in the row's views.
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartara.building.BR
import com.gartara.building.R
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.bean.MyCollBean
import com.gartara.building.bean.MyThinkBean
import com.gartara.building.bean.VideoInfo

abstract class LayoutHomeChildItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvContent: TextView = root.findViewById(R.id.tv_content)
    var jn: JiangNangBean? = null
        set(value) {
            field = value
            tvTitle.text = value?.title
            tvContent.text = value?.content
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.jn) return false
        jn = value as JiangNangBean?
        return true
    }
}

class LayoutHomeChildItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutHomeChildItemBinding(root)

abstract class LayoutHomeVideoItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvDes: TextView = root.findViewById(R.id.tv_des)
    var video: VideoInfo? = null
        set(value) {
            field = value
            tvTitle.text = value?.title
            tvDes.text = value?.des
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.video) return false
        video = value as VideoInfo?
        return true
    }
}

class LayoutHomeVideoItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutHomeVideoItemBinding(root)

abstract class LayoutMyCollItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    /** An entry shows its title, a video "视频:" and its title. */
    var coll: MyCollBean? = null
        set(value) {
            field = value
            tvTitle.text = value?.jiangNanBean?.title ?: value?.videoInfo?.let { "视频:" + it.title }
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.coll) return false
        coll = value as MyCollBean?
        return true
    }
}

class LayoutMyCollItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutMyCollItemBinding(root)

abstract class LayoutMyThinkItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)
    val tvTime: TextView = root.findViewById(R.id.tv_time)
    val tvToDetail: TextView = root.findViewById(R.id.tv_to_detail)
    var think: MyThinkBean? = null
        set(value) {
            field = value
            tvContent.text = value?.content
            tvTime.text = value?.createTime
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.think) return false
        think = value as MyThinkBean?
        return true
    }
}

class LayoutMyThinkItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutMyThinkItemBinding(root)
