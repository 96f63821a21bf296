/*
 * Serializes the user to JSON with Gson under the key user. isLogin only checks that the string is
 * present, and clean writes null in its place.
 */
package com.gartara.building.manager

import com.gartara.building.bean.CommonUserBean
import com.gartara.mv.utils.SharePrefsUtils
import com.google.gson.Gson

/**
 * The logged-in user, kept in preferences; none is stored while logged out.
 */
object CommonUserManager {
    private const val KEY_USER = "user"

    fun isLogin() = SharePrefsUtils.getInstance().getString(KEY_USER) != null

    /**
     * With nothing stored, Gson gets null and returns null, so a default bean with id 0 comes back
     * instead.
     */
    fun getUserInfo(): CommonUserBean =
        Gson().fromJson(SharePrefsUtils.getInstance().getString(KEY_USER), CommonUserBean::class.java) ?: CommonUserBean()

    fun save(user: CommonUserBean) = SharePrefsUtils.getInstance().putString(KEY_USER, Gson().toJson(user))

    fun clean() = SharePrefsUtils.getInstance().putString(KEY_USER, null)
}
