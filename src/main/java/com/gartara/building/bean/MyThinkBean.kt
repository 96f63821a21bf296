package com.gartara.building.bean

/**
 * A note; collBean is the favourite it was written about, or null.
 */
data class MyThinkBean(
    val id: Int = 0,
    val content: String = "",
    val pics: List<String> = emptyList(),
    val createTime: String = "",
    val collBean: MyCollBean? = null,
)
