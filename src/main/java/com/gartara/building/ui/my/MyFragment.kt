/*
 * Shows the user's profile page, with the avatar header, the nickname, the signature and entry
 * rows for settings, profile editing, collections, log creation and feedback. Four of the six
 * entries first check CommonUserManager.isLogin() and send guests to LoginActivity instead.
 * Tapping the avatar asks for camera and storage permissions, opens a single-image picker and
 * passes the chosen file path to mViewModel.changeHeadPic. userInfo redraws the header at startup,
 * whenever "loginOk" is posted on LiveDataBus and whenever mViewModel.requestSuccess emits, so a
 * login or logout elsewhere, or a successful request, refreshes it.
 */
package com.gartara.building.ui.my

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import com.gartara.building.R
import com.gartara.building.databinding.FragmentMyBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.log.CreateLogActivity
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.building.utils.GlideEngine
import com.gartara.building.utils.ImageFileCompressEngine
import com.gartara.mv.base.BaseFragment
import com.gartara.mv.ext.getShowToast
import com.gartara.mv.utils.LiveDataBus
import com.gartara.mv.utils.image.ImageLoadUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.ArrayList

class MyFragment : BaseFragment<DataViewModel, FragmentMyBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDataBinding.apply {
            ivChangeHead.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext)
                    return@setOnClickListener
                }
                // RxPermissions emits one combined boolean for the three permissions, true only
                // when all are granted. Any denial shows a toast asking the user to grant the
                // permissions, and the picker never opens.
                RxPermissions(this@MyFragment)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .subscribe { isPermission ->
                        if (isPermission) {
                            openGallery()
                        } else {
                            getShowToast("请同意对应的权限才能使用该功能")
                        }
                    }
            }

            ivSetting.setOnClickListener {
                SettingActivity.startAc(mContext)
            }

            llChangeUserInfo.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext)
                    return@setOnClickListener
                }
                ChangeUserActivity.startAc(mContext)
            }

            llMyColl.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext)
                    return@setOnClickListener
                }
                MyCollActivity.startAc(mContext)
            }

            llCreateThink.setOnClickListener {
                if (!CommonUserManager.isLogin()) {
                    LoginActivity.startAc(mContext)
                    return@setOnClickListener
                }
                CreateLogActivity.startAc(mContext)
            }

            llFeedBack.setOnClickListener {
                FeedBackActivity.startAc(mContext)
            }
        }

        // The observer is bound to the fragment's lifecycle and ignores the payload. Any post to
        // "loginOk", including the logout in SettingActivity, makes the header re-read
        // CommonUserManager.
        LiveDataBus.get().with("loginOk").observe(this) {
            userInfo()
        }
        // Called directly so the header is filled on first display without waiting for a bus
        // event.
        userInfo()

        // The emitted data is ignored. Any successful request re-reads the user info held by
        // CommonUserManager rather than using the response.
        mViewModel.requestSuccess.observe(this) { data ->
            userInfo()
        }
    }

    /**
     * The picker shows images only and allows a single choice. It returns as soon as one image is
     * tapped, loads the album page by page, compresses with ImageFileCompressEngine and renders
     * thumbnails with Glide.
     */
    private fun openGallery() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPageStrategy(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result is ignored. Otherwise only the first item is used,
                    // which matches the single-selection mode.
                    if (result != null && result.size > 0) {
                        val localMedia = result[0]
                        // Prefers the compressed file when compression ran and falls back to the
                        // original realPath otherwise.
                        if (localMedia.isCompressed) {
                            mViewModel.changeHeadPic(localMedia.compressPath)
                        } else {
                            mViewModel.changeHeadPic(localMedia.realPath)
                        }
                    }
                }

                // Cancelling leaves the current avatar untouched.
                override fun onCancel() {}
            })
    }

    /**
     * Guests get a "please log in" label, the default mood prompt and the bundled default avatar.
     * Logged-in users get their headPic loaded as a circle and their nickname. An empty or null
     * userSign falls back to the same mood prompt, since TextUtils.isEmpty treats null as empty.
     */
    private fun userInfo() {
        if (!CommonUserManager.isLogin()) {
            mDataBinding.tvUserName.text = "请登录"
            mDataBinding.tvSign.text = "说说当下心情..."
            mDataBinding.ivChangeHead.setImageResource(R.mipmap.default_head_pic)
        } else {
            val mCommonUserBean = CommonUserManager.getUserInfo()
            ImageLoadUtils.getInstance().loadCircleImage(mCommonUserBean.headPic, mDataBinding.ivChangeHead)
            mDataBinding.tvUserName.text = mCommonUserBean.nickName
            if (TextUtils.isEmpty(mCommonUserBean.userSign)) {
                mDataBinding.tvSign.text = "说说当下心情..."
            } else {
                mDataBinding.tvSign.text = mCommonUserBean.userSign
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MyFragment().apply {
                // The arguments bundle is left empty, and nothing in this fragment reads it.
                arguments = Bundle().apply {

                }
            }
    }
}
