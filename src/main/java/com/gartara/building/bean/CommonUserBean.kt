package com.gartara.building.bean

import java.io.Serializable

data class CommonUserBean(
    val id: Int = 0,
    val phone: String = "",
    var nickName: String = "",
    var headPic: String = "",
    var userSign: String = "",
) : Serializable
