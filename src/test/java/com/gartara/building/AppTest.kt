package com.gartara.building

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartara.building.bean.CommonUserBean
import com.gartara.building.http.RetrofitClient
import com.gartara.building.manager.CommonUserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * Every test runs the app in Robolectric against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private var accounts = 0

        init {
            System.setProperty("server.url", StubServer.start())
        }
    }

    /** Runs the main looper, 20 ms at a time, until cond holds. */
    fun waitFor(cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Registers a new account, password "pwd1", and returns its phone. */
    fun register(): String {
        val phone = "1380000" + (1000 + accounts++)
        runBlocking {
            RetrofitClient.service.sendCode(hashMapOf("phone" to phone))
            RetrofitClient.service.register(hashMapOf("phone" to phone, "code" to StubServer.codes[phone]!!, "pwd" to "pwd1"))
        }
        return phone
    }

    /** Logs a new account in, as LoginActivity would. */
    fun login(): CommonUserBean {
        val phone = register()
        val user = runBlocking { RetrofitClient.service.login(hashMapOf("phone" to phone, "pwd" to "pwd1")) }.data!!
        CommonUserManager.save(user)
        return user
    }

    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The row at position, once the list is laid out. */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
