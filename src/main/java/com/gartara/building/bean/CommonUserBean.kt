/*
 * User stored by CommonUserManager and sent whole by updateUser.
 */
package com.gartara.building.bean

import java.io.Serializable

data class CommonUserBean(
    val id: Int = 0,
    val phone: String = "",
    val nickName: String = "",
    val headPic: String = "",
    val userSign: String = "",
) : Serializable
