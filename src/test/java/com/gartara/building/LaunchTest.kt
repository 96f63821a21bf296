package com.gartara.building

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.gartara.building.config.APP_SECURE_RULE
import com.gartara.building.config.USER_RULE
import com.gartara.building.ui.MainActivity
import com.gartara.building.ui.SplashActivity
import com.gartara.building.ui.log.LogFragment
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.building.ui.video.VideoFragment
import com.gartara.mv.common.WebViewActivity
import com.gartara.mv.utils.SharePrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    @Test
    fun splashAsksConsentThenOpensMain() {
        val splash = launch<SplashActivity>()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        val content = pop.contentView.findViewById<TextView>(R.id.tv_content).text as Spanned
        val clauses = content.getSpans(0, content.length, ClickableSpan::class.java)
        clauses[0].onClick(pop.contentView)
        assertEquals(USER_RULE, started(splash)!!.getStringExtra("url"))
        clauses[1].onClick(pop.contentView)
        assertEquals(APP_SECURE_RULE, started(splash)!!.getStringExtra("url"))

        pop.contentView.findViewById<TextView>(R.id.tv_sure).performClick()
        assertEquals(1, SharePrefsUtils.getInstance().getInt("privacy", 0))
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)

        val again = launch<SplashActivity>()
        assertEquals(MainActivity::class.java.name, started(again)!!.component!!.className)
    }

    @Test
    fun disagreeClosesWithoutConsent() {
        val splash = launch<SplashActivity>()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertNull(started(splash))
        assertEquals(0, SharePrefsUtils.getInstance().getInt("privacy", 0))
    }

    @Test
    fun logTabSendsLoggedOutUserToLogin() {
        val main = launch<MainActivity>()
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_two
        waitFor { main.fragmen2?.isVisible == true }
        assertTrue(main.supportFragmentManager.fragments.first { it is VideoFragment }.isVisible)

        main.mDataBinding.bottomView.selectedItemId = R.id.tab_three
        assertEquals(LoginActivity::class.java.name, started(main)!!.component!!.className)
        waitFor { main.mDataBinding.bottomView.selectedItemId == R.id.tab_one }
        assertNull(main.fragmen3)
        assertTrue(main.fragmen1!!.isVisible)
        assertTrue(main.supportFragmentManager.fragments.none { it is LogFragment })
    }
}
