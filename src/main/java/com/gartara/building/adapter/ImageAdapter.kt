/*
 * Banner adapter that loads each image string with Glide into the holder's image view, tied to
 * that item view's host.
 */
package com.gartara.building.adapter

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageAdapter(banner: List<String>) : BannerImageAdapter<String>(banner) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
    }
}
