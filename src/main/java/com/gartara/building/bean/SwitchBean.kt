package com.gartara.building.bean

/**
 * Answer of URL_INFO: whether the activity named in the request is switched on for the app.
 */
data class SwitchBean(val code: Int = 0, val msg: String = "", val isOpen: Boolean = false)
