/*
 * Reads and writes the mv_prefs file through the application context, so it works only after
 * BaseApplication.onCreate has run. Writes use apply, which updates memory at once and saves to
 * disk later. getString defaults to null.
 */
package com.gartara.mv.utils

import android.content.Context
import android.content.SharedPreferences
import com.gartara.mv.base.BaseApplication

object SharePrefsUtils {

    private val prefs: SharedPreferences
        get() = BaseApplication.context.getSharedPreferences("mv_prefs", Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean) = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, def: Int) = prefs.getInt(key, def)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getInstance() = this
}
