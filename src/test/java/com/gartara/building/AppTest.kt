/*
 * Base class for the app's Robolectric tests. Its companion starts the HTTP server once and
 * publishes its address as the server.url system property. The helpers launch screens and read the
 * intents they start, pump the main looper until an asynchronous result shows, and create
 * logged-in accounts. They also answer PictureSelector through its result callback and lay out
 * list rows so they can be clicked.
 */
package com.gartara.building

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartara.building.bean.CommonUserBean
import com.gartara.building.http.RetrofitClient
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.MainActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Every test runs the app in Robolectric against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Makes every login() phone unique within the run, 13800001000 first, then 13800001001,
         * since register rejects a phone it already holds.
         */
        private var accounts = 0
        val app: Application get() = RuntimeEnvironment.getApplication()

        init {
            // StubServer.start returns its cached address on a second call, so this never opens a
            // second server.
            System.setProperty("server.url", StubServer.start())
        }
    }

    /** Runs the main looper, 20 ms at a time, until cond holds. */
    fun waitFor(cond: () -> Boolean) {
        // Up to 300 rounds, about 6 s of looper time plus 3 s of real sleep that lets other
        // threads post back.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Registers a new account with password "pwd1" and logs it in, as LoginActivity would. */
    fun login(): CommonUserBean = runBlocking {
        val phone = "1380000" + (1000 + accounts++)
        RetrofitClient.service.sendCode(hashMapOf("phone" to phone))
        // The code is read back from the server's map, which sendCode filled; !! throws if it did
        // not.
        RetrofitClient.service.register(hashMapOf("phone" to phone, "code" to StubServer.codes[phone]!!, "pwd" to "pwd1"))
        RetrofitClient.service.login(hashMapOf("phone" to phone, "pwd" to "pwd1")).data!!.also { CommonUserManager.save(it) }
    }

    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Runs a startAc and shows the screen it starts. */
    inline fun <reified T : Activity> open(start: (Context) -> Unit): T {
        val from = launch<Activity>()
        start(from)
        return launch(started(from))
    }

    /**
     * nextStartedActivity removes the intent it returns, so each started intent is read once and a
     * second call gives the next one or null.
     */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The simple name of the screen that activity started last. */
    fun opened(activity: Activity) = started(activity)?.component?.className?.substringAfterLast('.')

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Opens PictureSelector's gallery from the screen and picks the picture at path. */
    fun pickPicture(from: Activity, path: String, openGallery: () -> Unit) {
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // The gallery ignores an opening within 600 ms of the last one, by a clock that each test restarts.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        openGallery()
        // opened consumes the gallery intent; the gallery screen itself is never launched.
        assertEquals("PictureSelectorSupporterActivity", opened(from))
        val picked = LocalMedia().apply { realPath = path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
    }

    fun RecyclerView.items() = (adapter as BaseQuickAdapter<*, *>).data

    /**
     * Selecting the item runs the bar's selection listener; executePendingTransactions then
     * applies any fragment transaction it queued before returning.
     */
    fun MainActivity.tab(id: Int) = apply {
        mDataBinding.bottomView.selectedItemId = id
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Lays the list out at a fixed 1080 × 4000 px so view holders exist; a position beyond what
     * fits has none and !! throws.
     */
    fun RecyclerView.row(position: Int): View {
        val exactly = View.MeasureSpec.EXACTLY
        measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
