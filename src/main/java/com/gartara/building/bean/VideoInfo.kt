/*
 * A video from the server, Serializable so SimplePlayerActivity can take it as an intent extra.
 */
package com.gartara.building.bean

import java.io.Serializable

data class VideoInfo(
    val id: Int = 0,
    val title: String = "",
    val des: String = "",
    val url: String = "",
    val isColl: Boolean = false,
) : Serializable
