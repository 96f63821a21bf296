// Written by hand in place of the data binding compiler's output.
package com.gartara.building.databinding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gartara.building.BR
import com.gartara.building.R
import com.gartara.building.adapter.ImageAdapter
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.bean.MyCollBean
import com.gartara.building.bean.MyThinkBean
import com.gartara.building.bean.VideoInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

/**
 * Bindings for layouts with no views to look up. Each only wraps root and passes no component and
 * 0 observed fields to ViewDataBinding, so nothing is watched and nothing rebinds.
 */
abstract class ActivityBigImageViewBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * The component argument is taken but never passed on, and the base class always receives null, so
 * every Impl here behaves exactly like its abstract parent.
 */
class ActivityBigImageViewBindingImpl(component: DataBindingComponent?, root: View) : ActivityBigImageViewBinding(root)

abstract class ActivityVideoPlayBinding(root: View) : ViewDataBinding(null, root, 0)

class ActivityVideoPlayBindingImpl(component: DataBindingComponent?, root: View) : ActivityVideoPlayBinding(root)

/**
 * Holds no view fields; SplashActivity uses only root, to post and anchor its pop.
 */
abstract class ActivitySplashBinding(root: View) : ViewDataBinding(null, root, 0)

class ActivitySplashBindingImpl(component: DataBindingComponent?, root: View) : ActivitySplashBinding(root)

/**
 * Each view is looked up once, in the constructor, by searching root. A layout lacking one of
 * these ids makes construction throw NullPointerException, because the result of findViewById goes
 * into a non-null property.
 */
abstract class ActivityChangeUserBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The found view must be an EditText or a subclass; any other view type with this id throws
     * ClassCastException when the binding is built.
     */
    val etNickName: EditText = root.findViewById(R.id.et_nick_name)
    val etSign: EditText = root.findViewById(R.id.et_sign)
}

class ActivityChangeUserBindingImpl(component: DataBindingComponent?, root: View) : ActivityChangeUserBinding(root)

/**
 * Ids such as et_pwd recur in several layouts, but each binding searches only its own root, so
 * they do not clash.
 */
abstract class ActivityCheckPwdBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etPwd: EditText = root.findViewById(R.id.et_pwd)
    val tvCommit: TextView = root.findViewById(R.id.tv_commit)
}

class ActivityCheckPwdBindingImpl(component: DataBindingComponent?, root: View) : ActivityCheckPwdBinding(root)

/**
 * rvPic gets no adapter or layout manager here; the user of the binding must set both before the
 * list shows anything.
 */
abstract class ActivityCreateLogBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etContent: EditText = root.findViewById(R.id.et_content)
    val tvFrom: TextView = root.findViewById(R.id.tv_from)
    val rvPic: RecyclerView = root.findViewById(R.id.rv_pic)
}

class ActivityCreateLogBindingImpl(component: DataBindingComponent?, root: View) : ActivityCreateLogBinding(root)

abstract class ActivityFeedBackBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etContent: EditText = root.findViewById(R.id.et_content)
}

class ActivityFeedBackBindingImpl(component: DataBindingComponent?, root: View) : ActivityFeedBackBinding(root)

/**
 * These views are plain fields that JianNangType1Activity fills from its intent, not through a
 * binding variable.
 */
abstract class ActivityJianNangType1Binding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvContent: TextView = root.findViewById(R.id.tv_content)
    val tvColl: TextView = root.findViewById(R.id.tv_coll)
}

class ActivityJianNangType1BindingImpl(component: DataBindingComponent?, root: View) : ActivityJianNangType1Binding(root)

abstract class ActivityLoginBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val etPwd: EditText = root.findViewById(R.id.et_pwd)
    val tvLogin: TextView = root.findViewById(R.id.tv_login)
    val tvRegister: TextView = root.findViewById(R.id.tv_register)
    val tvForget: TextView = root.findViewById(R.id.tv_forget)
}

class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(root)

abstract class ActivityMainBinding(root: View) : ViewDataBinding(null, root, 0) {
    val flContain: FrameLayout = root.findViewById(R.id.fl_contain)
    val bottomView: BottomNavigationView = root.findViewById(R.id.bottom_view)
}

class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(root)

/**
 * refresh and rvList are separate fields; paging is wired by calling loadPages on refresh and
 * showPage on the list's adapter, as ChildFragment does.
 */
abstract class ActivityMyCollBinding(root: View) : ViewDataBinding(null, root, 0) {
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refresh)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class ActivityMyCollBindingImpl(component: DataBindingComponent?, root: View) : ActivityMyCollBinding(root)

abstract class ActivityRegisterBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val etCode: EditText = root.findViewById(R.id.et_code)
    val tvSendCode: TextView = root.findViewById(R.id.tv_send_code)
    val etPwd: EditText = root.findViewById(R.id.et_pwd)
    val tvRegister: TextView = root.findViewById(R.id.tv_register)
}

class ActivityRegisterBindingImpl(component: DataBindingComponent?, root: View) : ActivityRegisterBinding(root)

abstract class ActivityResetPwdBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val etCode: EditText = root.findViewById(R.id.et_code)
    val tvSendCode: TextView = root.findViewById(R.id.tv_send_code)
    val etPwd: EditText = root.findViewById(R.id.et_pwd)
    val tvCommit: TextView = root.findViewById(R.id.tv_commit)
}

class ActivityResetPwdBindingImpl(component: DataBindingComponent?, root: View) : ActivityResetPwdBinding(root)

/**
 * DataViewModel stores only pageIndex, not the search key, so the key must be sent again with
 * every page request.
 */
abstract class ActivitySearchBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etKey: EditText = root.findViewById(R.id.et_key)
    val tvSearch: TextView = root.findViewById(R.id.tv_search)
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refresh)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class ActivitySearchBindingImpl(component: DataBindingComponent?, root: View) : ActivitySearchBinding(root)

/**
 * Every settings view is looked up eagerly. llUserRules, llPrivacyDes and the action rows are
 * typed TextView, so those ids must hold TextViews in the layout.
 */
abstract class ActivitySettingBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvVersion: TextView = root.findViewById(R.id.tv_version)
    val tvDes: TextView = root.findViewById(R.id.tv_des)
    val ivState: ImageView = root.findViewById(R.id.iv_state)
    val llUserRules: TextView = root.findViewById(R.id.ll_user_rules)
    val llPrivacyDes: TextView = root.findViewById(R.id.ll_privacy_des)
    val tvRevoke: TextView = root.findViewById(R.id.tv_revoke)
    val tvResetPwd: TextView = root.findViewById(R.id.tv_reset_pwd)
    val tvDelete: TextView = root.findViewById(R.id.tv_delete)
    val tvExit: TextView = root.findViewById(R.id.tv_exit)
}

class ActivitySettingBindingImpl(component: DataBindingComponent?, root: View) : ActivitySettingBinding(root)

/**
 * SimplePlayerActivity gives videoView its URL and a MediaController; nothing in the binding
 * controls playback.
 */
abstract class ActivitySimplePalyerBinding(root: View) : ViewDataBinding(null, root, 0) {
    val videoView: VideoView = root.findViewById(R.id.video_view)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    /**
     * tvColl is handed to bindCollButton, which sets its text and its click listener.
     */
    val tvColl: TextView = root.findViewById(R.id.tv_coll)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class ActivitySimplePalyerBindingImpl(component: DataBindingComponent?, root: View) : ActivitySimplePalyerBinding(root)

abstract class FragmentBigImageBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentBigImageBindingImpl(component: DataBindingComponent?, root: View) : FragmentBigImageBinding(root)

/**
 * FragmentChild, FragmentLog and FragmentVideo bindings share the refresh/rvList shape, so each
 * fragment can wire them the same way with loadPages and showPage.
 */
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
    /**
     * Generic type arguments are erased, so construction checks only the Banner class; that the
     * banner holds String items with an ImageAdapter is not enforced at run time.
     */
    val banner: Banner<String, ImageAdapter> = root.findViewById(R.id.banner)
    val rvRecommendVideo: RecyclerView = root.findViewById(R.id.rv_recommend_video)
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val vpPages: ViewPager = root.findViewById(R.id.vp_pages)
}

class FragmentMainBindingImpl(component: DataBindingComponent?, root: View) : FragmentMainBinding(root)

/**
 * ivSetting and the ll rows are typed TextView and ivChangeHead ImageView; each id must hold a
 * view of that type, or construction throws ClassCastException.
 */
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

/**
 * Row binding for a home-list entry; unlike the screen bindings above, it holds a variable, jn,
 * that drives its views.
 */
abstract class LayoutHomeChildItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvContent: TextView = root.findViewById(R.id.tv_content)
    /**
     * Setting jn writes the views at once, inside the setter, with no later bind step. Null clears
     * both texts, because TextView treats a null text as empty.
     */
    var jn: JiangNangBean? = null
        set(value) {
            field = value
            tvTitle.text = value?.title
            tvContent.text = value?.content
        }

    /**
     * Returns true only for BR.jn, after applying the value; any other id returns false and
     * changes nothing. A value of another type throws ClassCastException, while null is accepted
     * and clears the row.
     */
    override fun setVariable(variableId: Int, value: Any?) = (variableId == BR.jn).also { if (it) jn = value as JiangNangBean? }
}

class LayoutHomeChildItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutHomeChildItemBinding(root)

abstract class LayoutHomeVideoItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvDes: TextView = root.findViewById(R.id.tv_des)
    /**
     * As with jn, title and des are written immediately, and null empties both views.
     */
    var video: VideoInfo? = null
        set(value) {
            field = value
            tvTitle.text = value?.title
            tvDes.text = value?.des
        }

    /**
     * Matches only BR.video; a value that is not a VideoInfo throws ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?) = (variableId == BR.video).also { if (it) video = value as VideoInfo? }
}

class LayoutHomeVideoItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutHomeVideoItemBinding(root)

abstract class LayoutMyCollItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    var coll: MyCollBean? = null
        set(value) {
            field = value
            // An entry takes priority: its title shows whenever jiangNanBean is non-null, even an
            // empty title, because only null falls through the elvis. Otherwise a video's title
            // gets the fixed prefix, so title A shows as the prefix followed by A. With neither,
            // the text is cleared.
            tvTitle.text = value?.jiangNanBean?.title ?: value?.videoInfo?.let { "视频:" + it.title }
        }

    /**
     * Only BR.coll is accepted, with the same true/false answer as the other row bindings.
     */
    override fun setVariable(variableId: Int, value: Any?) = (variableId == BR.coll).also { if (it) coll = value as MyCollBean? }
}

class LayoutMyCollItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutMyCollItemBinding(root)

abstract class LayoutMyThinkItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)
    val tvTime: TextView = root.findViewById(R.id.tv_time)
    val tvToDetail: TextView = root.findViewById(R.id.tv_to_detail)
    /**
     * The setter fills content and time only; pics, collBean and tvToDetail are left untouched.
     */
    var think: MyThinkBean? = null
        set(value) {
            field = value
            tvContent.text = value?.content
            // createTime is shown exactly as the server's string, with no parsing or formatting.
            tvTime.text = value?.createTime
        }

    /**
     * Only BR.think is accepted; a value of any other type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?) = (variableId == BR.think).also { if (it) think = value as MyThinkBean? }
}

class LayoutMyThinkItemBindingImpl(component: DataBindingComponent?, root: View) : LayoutMyThinkItemBinding(root)
