package com.gartara.building.databinding

// Written by hand in place of the data binding compiler's output: each binding holds the views
// that the code uses from its layout.
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartara.building.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class ActivityBigImageViewBinding(root: View) : ViewDataBinding(null, root, 0)

class ActivityBigImageViewBindingImpl(component: DataBindingComponent?, root: View) : ActivityBigImageViewBinding(root)

abstract class ActivityVideoPlayBinding(root: View) : ViewDataBinding(null, root, 0)

class ActivityVideoPlayBindingImpl(component: DataBindingComponent?, root: View) : ActivityVideoPlayBinding(root)

abstract class ActivitySplashBinding(root: View) : ViewDataBinding(null, root, 0)

class ActivitySplashBindingImpl(component: DataBindingComponent?, root: View) : ActivitySplashBinding(root)

abstract class ActivityChangeUserBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etNickName: EditText = root.findViewById(R.id.et_nick_name)
    val etSign: EditText = root.findViewById(R.id.et_sign)
}

class ActivityChangeUserBindingImpl(component: DataBindingComponent?, root: View) : ActivityChangeUserBinding(root)

abstract class ActivityCheckPwdBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etPwd: EditText = root.findViewById(R.id.et_pwd)
    val tvCommit: TextView = root.findViewById(R.id.tv_commit)
}

class ActivityCheckPwdBindingImpl(component: DataBindingComponent?, root: View) : ActivityCheckPwdBinding(root)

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

abstract class ActivityJianNangType1Binding(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val ivPic: ImageView = root.findViewById(R.id.iv_pic)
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

abstract class ActivitySearchBinding(root: View) : ViewDataBinding(null, root, 0) {
    val etKey: EditText = root.findViewById(R.id.et_key)
    val tvSearch: TextView = root.findViewById(R.id.tv_search)
    val refresh: SmartRefreshLayout = root.findViewById(R.id.refresh)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class ActivitySearchBindingImpl(component: DataBindingComponent?, root: View) : ActivitySearchBinding(root)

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

abstract class ActivitySimplePalyerBinding(root: View) : ViewDataBinding(null, root, 0) {
    val videoView: VideoView = root.findViewById(R.id.video_view)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvColl: TextView = root.findViewById(R.id.tv_coll)
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
}

class ActivitySimplePalyerBindingImpl(component: DataBindingComponent?, root: View) : ActivitySimplePalyerBinding(root)
