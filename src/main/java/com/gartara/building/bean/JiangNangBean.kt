package com.gartara.building.bean

import java.io.Serializable

/**
 * isColl tells whether the user who asked has collected the entry.
 */
data class JiangNangBean(
    val id: Int = 0,
    val typeId: Int = 0,
    val title: String = "",
    val content: String = "",
    val isColl: Boolean = false,
) : Serializable
