/*
 * Checks the consent popup and bottom-tab navigation. Refusing closes splash with the privacy
 * preference left at 0, and the two clickable clauses open the user and secure rules. Agreeing
 * stores 1 and starts MainActivity. The tab test sends a logged-out user from the log tab to login
 * and back home, and checks that recreating MainActivity leaves one visible fragment.
 */
package com.gartara.building

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.gartara.building.config.APP_SECURE_RULE
import com.gartara.building.config.USER_RULE
import com.gartara.building.ui.MainActivity
import com.gartara.building.ui.SplashActivity
import com.gartara.mv.utils.SharePrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    /**
     * Rereads the latest popup, so after a new SplashActivity it gives that one's.
     */
    private fun pop() = shadowOf(app).latestPopupWindow.contentView

    @Test
    fun splashAsksConsentUntilAgreed() {
        val refused = launch<SplashActivity>()
        pop().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(refused.isFinishing)
        assertEquals(0, SharePrefsUtils.getInstance().getInt("privacy", 0))

        val splash = launch<SplashActivity>()
        val text = pop().findViewById<TextView>(R.id.tv_content).text as Spanned
        // Clause 0 must be the user rule and clause 1 the secure rule; started pops each intent in
        // turn.
        val clauses = text.getSpans(0, text.length, ClickableSpan::class.java)
        clauses[0].onClick(pop())
        assertEquals(USER_RULE, started(splash)!!.getStringExtra("url"))
        clauses[1].onClick(pop())
        assertEquals(APP_SECURE_RULE, started(splash)!!.getStringExtra("url"))
        pop().findViewById<TextView>(R.id.tv_sure).performClick()
        assertEquals(1, SharePrefsUtils.getInstance().getInt("privacy", 0))
        assertEquals("MainActivity", opened(splash))
        assertEquals("MainActivity", opened(launch<SplashActivity>()))
    }

    @Test
    fun logTabSendsLoggedOutUserToLoginAndBackHome() {
        val main = launch<MainActivity>().tab(R.id.tab_two)
        assertTrue(main.videoFragment!!.isVisible)
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_three
        assertEquals("LoginActivity", opened(main))
        waitFor { main.mDataBinding.bottomView.selectedItemId == R.id.tab_one }
        assertTrue(main.mainFragment!!.isVisible)
        assertNull(main.logFragment)
        // recreate() rebuilds the activity with its saved state, so restored fragments and any new
        // ones must still leave exactly one unhidden fragment in fl_contain.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().apply { get().tab(R.id.tab_two); recreate() }
        assertEquals(1, again.get().supportFragmentManager.fragments.count { it.id == R.id.fl_contain && !it.isHidden })
    }
}
