/*
 * Tests the home, video, player and search screens against the server's fixed data: lists load,
 * clicks go to LoginActivity until login() has run, and search returns only matching items.
 */
package com.gartara.building

import com.gartara.building.bean.JiangNangBean
import com.gartara.building.bean.VideoInfo
import com.gartara.building.ui.MainActivity
import com.gartara.building.ui.common.SimplePlayerActivity
import com.gartara.building.ui.home.ChildFragment
import com.gartara.building.ui.home.JianNangType1Activity
import com.gartara.building.ui.home.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    @Test
    fun homeShowsBannerVideosAndCategories() {
        val main = launch<MainActivity>()
        val home = main.mainFragment!!
        // Four is the number of videos the server's home data holds, so this waits for the home
        // response.
        waitFor { home.videoAdapter.data.size == 4 }
        assertEquals(3, home.mDataBinding.banner.adapter.realCount)
        assertEquals("园林", home.mDataBinding.tabLayout.getTabAt(0)!!.text)
        // Before login() the click must go to LoginActivity; opened consumes that intent, so the
        // second check sees only the player.
        home.mDataBinding.rvRecommendVideo.row(0).performClick()
        assertEquals("LoginActivity", opened(main))
        login()
        home.mDataBinding.rvRecommendVideo.row(0).performClick()
        assertEquals("SimplePlayerActivity", opened(main))
    }

    @Test
    fun categoryListsItsEntriesAndOpensOne() {
        val main = launch<MainActivity>()
        val pages = main.mainFragment!!.childFragmentManager
        // fragments[0] is read as the first category page, whose entries the next check expects to
        // have typeId 1.
        waitFor { pages.fragments.any { it is ChildFragment && it.isResumed } }
        val list = (pages.fragments[0] as ChildFragment).mDataBinding.rvList
        waitFor { list.items().isNotEmpty() }
        assertTrue(list.items().all { (it as JiangNangBean).typeId == 1 })
        list.row(0).performClick()
        assertEquals(list.items()[0], started(main)!!.getSerializableExtra("bean"))
    }

    @Test
    fun entryDetailCollectsAndUncollects() {
        val detail = open<JianNangType1Activity> { JianNangType1Activity.startAc(it, JiangNangBean(id = 2)) }
        val coll = detail.mDataBinding.tvColl
        coll.performClick()
        // A collect while logged out must go to login instead.
        assertEquals("LoginActivity", opened(detail))
        login()
        coll.performClick()
        // Each click is expected to toggle the favourite, removing an existing one or adding a
        // missing one, so two clicks bring the label back.
        waitFor { coll.text == "已收藏" }
        coll.performClick()
        waitFor { coll.text == "收藏" }
    }

    @Test
    fun videoTabListsVideosAndGatesPlayback() {
        val main = launch<MainActivity>().tab(R.id.tab_two)
        val list = main.videoFragment!!.mDataBinding.rvList
        waitFor { list.items().size == 7 }
        list.row(0).performClick()
        assertEquals("LoginActivity", opened(main))
        login()
        // Row 1 is clicked after login; its item must ride in the started intent under the key
        // video.
        list.row(1).performClick()
        assertEquals(list.items()[1], started(main)!!.getSerializableExtra("video"))
    }

    @Test
    fun playerPlaysTheVideoWithOthersRecommended() {
        val video = VideoInfo(id = 3, url = "http://media.host.example/v/3.mp4")
        val player = open<SimplePlayerActivity> { SimplePlayerActivity.startAc(it, video) }
        assertEquals(video.url, shadowOf(player.mDataBinding.videoView).videoURIString)
        // This matches the server's getVideoInfoRem, which gives at most four videos other than
        // the given id, here id 3.
        waitFor { player.mDataBinding.rvList.items().size == 4 }
        assertTrue(player.mDataBinding.rvList.items().none { (it as VideoInfo).id == 3 })
    }

    @Test
    fun searchFindsEntriesOrVideosByKey() {
        // The second argument picks the search kind: 0 searches entries, 1 videos, as the adapters
        // read below show.
        val entries = open<SearchActivity> { SearchActivity.startAc(it, 0) }
        entries.mDataBinding.tvSearch.performClick()
        assertEquals("请输入想要搜索的内容", toast())
        // The server matches the key as a plain substring, so results are expected only if the app
        // trims the spaces.
        entries.mDataBinding.etKey.setText(" 园 ")
        entries.mDataBinding.tvSearch.performClick()
        waitFor { entries.getAdapter().data.isNotEmpty() }
        assertTrue(entries.getAdapter().data.all { "园" in it.title + it.content })
        val videos = open<SearchActivity> { SearchActivity.startAc(it, 1) }
        videos.mDataBinding.etKey.setText("西湖")
        videos.mDataBinding.tvSearch.performClick()
        waitFor { videos.getVideoAdapter().data.isNotEmpty() }
        assertTrue(videos.getVideoAdapter().data.all { "西湖" in it.title + it.des })
    }
}
