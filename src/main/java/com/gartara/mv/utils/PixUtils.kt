/*
 * Rounds dp times density to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which is
 * 28.
 */
package com.gartara.mv.utils

import android.content.res.Resources

object PixUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
