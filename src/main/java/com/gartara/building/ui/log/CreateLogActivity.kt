/*
 * Builds a new reflection from typed text, up to nine images picked one at a time, and an optional
 * source item chosen on the collection screen. The list selPicPath is the adapter's own data, so
 * the gallery callback and the delete handler change it in place and then refresh the grid. The
 * source choice comes back as a MyCollBean on the LiveDataBus key "sendSel". Commit checks the
 * text and hands text, paths and source to the view model. On requestSuccess the screen shows a
 * toast, posts "refresh_log" for the list screen and closes.
 */
package com.gartara.building.ui.log

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartara.building.R
import com.gartara.building.bean.MyCollBean
import com.gartara.building.databinding.ActivityCreateLogBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.my.MyCollActivity
import com.gartara.building.utils.GlideEngine
import com.gartara.building.utils.ImageFileCompressEngine
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.ext.getShowToast
import com.gartara.mv.utils.LiveDataBus
import com.gartara.mv.utils.image.ImageLoadUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import androidx.recyclerview.widget.GridLayoutManager

class CreateLogActivity : BaseMVActivity<DataViewModel, ActivityCreateLogBinding>() {

    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, CreateLogActivity::class.java)
            context.startActivity(intent)
        }
    }

    var mySelBean: MyCollBean? = null

    /**
     * Marker entry that stands for the "add" tile; it is found by string equality, so it stays
     * last because picked paths are put at index 0.
     */
    val addPic = "addPic"
    /**
     * The same list object is passed to the adapter below, so a change here shows on screen only
     * after notifyDataSetChanged.
     */
    val selPicPath: ArrayList<String> = ArrayList()
    val selMax = 9

    /**
     * Shows a three-column grid: image tiles with a delete button, plus the add tile while fewer
     * than nine images are picked.
     */
    val addPicAdapter: BaseQuickAdapter<String, BaseViewHolder> =
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_story_add_pic_item, selPicPath) {

            override fun convert(holder: BaseViewHolder, item: String) {
                val iv = holder.getView<ImageView>(R.id.iv_pic)
                val del = holder.getView<ImageView>(R.id.iv_del)
                if (item == addPic) {
                    iv.setImageResource(R.mipmap.add_pic_)
                    del.visibility = View.GONE
                } else {
                    ImageLoadUtils.getInstance().loadLocaltionPic(item, iv)
                    del.visibility = View.VISIBLE
                }
                // Example: nine images and no marker; deleting one leaves 8 items, which is under
                // selMax with no marker, so the add tile comes back and the grid again holds 9
                // items.
                del.setOnClickListener {
                    selPicPath.removeAt(holder.adapterPosition)
                    if (selPicPath.size < selMax && !selPicPath.contains(addPic)) {
                        selPicPath.add(addPic)
                    }
                    notifyDataSetChanged()
                }
                // Only the add tile reacts to a tap; tapping an image tile does nothing.
                iv.setOnClickListener {
                    if (item == addPic) {
                        // 相机权限、读写sd卡权限
                        val rxPermissions = RxPermissions(this@CreateLogActivity)
                        // RxPermissions emits true only when all three permissions are granted,
                        // and only then does the gallery open.
                        rxPermissions.request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ).subscribe { isPermission ->
                            if (isPermission) {
                                openGallery()
                            } else {
                                "请同意对应的权限才能使用该功能".getShowToast()
                            }
                        }
                    }
                }
            }
        }

    /**
     * Opens the picker for a single image; the chosen path goes to the front of selPicPath, ahead
     * of the marker.
     */
    fun openGallery() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage()) //全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频
            .setSelectionMode(SelectModeConfig.SINGLE) //单选
            .isDirectReturnSingle(true)
            .isPageStrategy(true) // 分页
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(localMedias: ArrayList<LocalMedia?>?) {
                    if (localMedias != null && localMedias.size > 0) {
                        for (local in localMedias) {
                            //图片的路径.先判断有没有压缩路径,再考虑原图路径
                            if (local!!.isCompressed) {
                                selPicPath.add(0, local.compressPath)
                            } else {
                                selPicPath.add(0, local.realPath)
                            }
                        }
                        // Example: eight images plus the marker make 9 items; one more pick makes
                        // 10, which is over selMax, so the marker is dropped, leaving nine images
                        // and no add tile.
                        if (selPicPath.size > selMax) {
                            selPicPath.remove(addPic)
                        }
                        addPicAdapter.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {}
            })
    }


    override fun initView() {
        super.initView()

        setTitle("新增感悟")
        // The menu's commit button is the only path that sends the form.
        setRightMenu(R.layout.menu_commit) {
            commitToSer()
        }

        // Seeds the grid with the add tile, so an empty form shows one tile.
        selPicPath.add(addPic)

        // The picked source comes back through the "sendSel" observer below, not as an activity
        // result.
        mDataBinding.tvFrom.setOnClickListener {
            MyCollActivity.startAc(mContext, true)
        }
        mDataBinding.rvPic.layoutManager = GridLayoutManager(mContext, 3)
        mDataBinding.rvPic.adapter = addPicAdapter

        //监听从收藏里选择的灵感来源
        LiveDataBus.get().with("sendSel").observe(this, {
            if (it is MyCollBean) {
                mySelBean = it
                if (it.jiangNanBean != null) {
                    mDataBinding.tvFrom.text = "灵感来源:${it.jiangNanBean.title}"
                } else {
                    mDataBinding.tvFrom.text = "灵感来源:${it.videoInfo!!.title}"
                }
            }
        })

        // The message from the view model is shown, then "refresh_log" makes LogFragment reload
        // from page 1 before this screen closes.
        mViewModel.requestSuccess.observe(this, {
            it.getShowToast()
            LiveDataBus.get().with("refresh_log").postValue("refresh_log")
            finish()
        })
    }

    private fun commitToSer() {
        val content = mDataBinding.etContent.text.toString().trim()
        // The check runs on the trimmed text, so whitespace alone is refused; pictures and source
        // are optional.
        if (TextUtils.isEmpty(content)) {
            "请填写内容".getShowToast()
            return
        }
        // selPicPath is passed as it stands, so it still holds the addPic marker whenever fewer
        // than nine images are picked.
        mViewModel.commitToSer(content, selPicPath, mySelBean)
    }

    override fun layoutId(): Int {
        return R.layout.activity_create_log
    }
}
