/*
 * Drives the first launch end to end: prints the texts of the splash consent popup, agrees,
 * launches the MainActivity intent that splash started, and prints that screen's non-empty texts
 * once the home videos have loaded.
 */
package com.gartara.building

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartara.building.ui.MainActivity
import com.gartara.building.ui.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The start command: launches SplashActivity, agrees to its pop and prints what each screen shows. */
class AppStart : AppTest() {

    /**
     * Collects texts depth-first in child order; buttons and edit fields count as TextViews, and
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val splash = launch<SplashActivity>()
        val pop = shadowOf(app).latestPopupWindow.contentView
        println("SplashActivity shows: " + texts(pop))
        pop.findViewById<View>(R.id.tv_sure).performClick()
        val main = launch<MainActivity>(started(splash))
        waitFor { main.mainFragment!!.videoAdapter.data.isNotEmpty() }
        println("MainActivity shows: " + texts(main.window.decorView).filter { it.isNotEmpty() })
    }
}
