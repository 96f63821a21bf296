/*
 * Home payload of banner image strings, videos and child types, each an empty list when absent.
 */
package com.gartara.building.bean

data class HomeData(
    val banner: List<String> = emptyList(),
    val video: List<VideoInfo> = emptyList(),
    val childType: List<ChildType> = emptyList(),
) {
    data class ChildType(val id: Int = 0, val name: String = "")
}
