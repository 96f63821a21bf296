/*
 * Checks two layers under the screens: the switch endpoint through Retrofit, and the data binding
 * wiring. A row layout is inflated and bound, and DataBinderMapperImpl is then probed for layout
 * ids, an unbound layout, and rows with a wrong or missing tag.
 */
package com.gartara.building

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.gartara.building.bean.VideoInfo
import com.gartara.building.config.APP_ID
import com.gartara.building.config.URL_INFO
import com.gartara.building.databinding.LayoutHomeVideoItemBinding
import com.gartara.building.databinding.LayoutHomeVideoItemBindingImpl
import com.gartara.building.http.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PartsTest : AppTest() {

    @Test
    fun switchAnswersThroughRetrofit() {
        // The server answers isOpen true only for a switch with this appId and name marked open;
        // the name other is expected to have none.
        val on = runBlocking { RetrofitClient.service.getSwitch(URL_INFO, hashMapOf("appId" to APP_ID, "name" to "jiangnan")) }
        assertTrue(on.isOpen)
        val off = runBlocking { RetrofitClient.service.getSwitch(URL_INFO, hashMapOf("appId" to APP_ID, "name" to "other")) }
        assertFalse(off.isOpen)
    }

    @Test
    fun bindingNeedsItsLayoutTagAndRowShowsItsVideo() {
        val row = LayoutInflater.from(app).inflate(R.layout.layout_home_video_item, null)
        // bind reads the layout from the root's tag, so the inflated row must carry its layout
        // tag.
        val binding = DataBindingUtil.bind<LayoutHomeVideoItemBinding>(row)
        assertTrue(binding is LayoutHomeVideoItemBindingImpl)
        assertTrue(binding.setVariable(BR.video, VideoInfo(title = "乌镇夜色")))
        assertEquals("乌镇夜色", binding.tvTitle.text)

        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"))
        // menu_commit is not a layout the mapper binds, so it answers null.
        assertNull(mapper.getDataBinder(null, row, R.layout.menu_commit))
        row.tag = "layout/fragment_main_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, row, R.layout.layout_home_video_item) }
        row.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, row, R.layout.layout_home_video_item) }
    }
}
