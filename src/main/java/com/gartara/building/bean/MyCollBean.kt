package com.gartara.building.bean

import java.io.Serializable

/**
 * A favourite: an entry (jiangNanBean) or, when that is null, a video (videoInfo).
 */
data class MyCollBean(
    val id: Int = 0,
    val jiangNanBean: JiangNangBean? = null,
    val videoInfo: VideoInfo? = null,
) : Serializable
