package com.gartara.building.databinding

// Written by hand in place of the data binding compiler's output: each binding holds the views
// that the code uses from its layout.
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gartara.building.R
import com.gartara.building.adapter.ImageAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

abstract class FragmentBigImageBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentBigImageBindingImpl(component: DataBindingComponent?, root: View) : FragmentBigImageBinding(root)

abstract class FragmentChildBinding(root: View) : ViewDataBinding(null, root, 0) {
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refresh)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class FragmentChildBindingImpl(component: DataBindingComponent?, root: View) : FragmentChildBinding(root)

abstract class FragmentLogBinding(root: View) : ViewDataBinding(null, root, 0) {
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refresh)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class FragmentLogBindingImpl(component: DataBindingComponent?, root: View) : FragmentLogBinding(root)

abstract class FragmentVideoBinding(root: View) : ViewDataBinding(null, root, 0) {
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refresh)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class FragmentVideoBindingImpl(component: DataBindingComponent?, root: View) : FragmentVideoBinding(root)

abstract class FragmentMainBinding(root: View) : ViewDataBinding(null, root, 0) {
    val banner: Banner<String, ImageAdapter> = root.findViewById(R.id.banner)
    val rvRecommendVideo: RecyclerView = root.findViewById(R.id.rv_recommend_video)
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val vpPages: ViewPager = root.findViewById(R.id.vp_pages)
}

class FragmentMainBindingImpl(component: DataBindingComponent?, root: View) : FragmentMainBinding(root)

abstract class FragmentMyBinding(root: View) : ViewDataBinding(null, root, 0) {
    val ivSetting: TextView = root.findViewById(R.id.iv_setting)
    val ivChangeHead: ImageView = root.findViewById(R.id.iv_change_head)
    val tvUserName: TextView = root.findViewById(R.id.tv_user_name)
    val tvSign: TextView = root.findViewById(R.id.tv_sign)
    val llChangeUserInfo: TextView = root.findViewById(R.id.ll_change_user_info)
    val llMyColl: TextView = root.findViewById(R.id.ll_my_coll)
    val llCreateThink: TextView = root.findViewById(R.id.ll_create_think)
    val llFeedBack: TextView = root.findViewById(R.id.ll_feed_back)
}

class FragmentMyBindingImpl(component: DataBindingComponent?, root: View) : FragmentMyBinding(root)
