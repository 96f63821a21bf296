/*
 * Glide loads tied to the view's own lifecycle. The circle variant crops the picture to a circle;
 * the other loads a local path as it is.
 */
package com.gartara.mv.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoadUtils {

    fun loadCircleImage(url: String?, view: ImageView) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    fun loadLocaltionPic(path: String?, view: ImageView) {
        Glide.with(view).load(path).into(view)
    }

    @JvmStatic
    fun getInstance() = this
}
