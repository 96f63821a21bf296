/*
 * Toasts go through the application context. The JvmName annotations stop the three entry points
 * from all compiling to the same getShowToast(String) JVM signature.
 */
package com.gartara.mv.ext

import android.widget.Toast
import com.gartara.mv.base.BaseApplication

fun getShowToast(msg: String?) {
    Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showStringToast")
fun String.getShowToast() = getShowToast(this)

val String.showToast: Unit
    @JvmName("showToastOf") get() = getShowToast(this)
