/*
 * Gson fills it from every DataService answer, and DataViewModel.request branches on isSuccess.
 */
package com.gartara.building.bean

/**
 * Every service answer: code 200 is a success, any other code carries the reason in msg.
 */
data class BaseResult<T>(val code: Int = 0, val msg: String = "", val data: T? = null) {
    fun isSuccess() = code == 200
}
