/*
 * Tests favourites, notes and feedback, all with a logged-in account. Favourites are seeded
 * through Retrofit directly, then the screens must list them newest first, offer one as a note's
 * source, and show the new note in the log tab.
 */
package com.gartara.building

import android.view.View
import android.widget.TextView
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.http.RetrofitClient
import com.gartara.building.ui.MainActivity
import com.gartara.building.ui.log.CreateLogActivity
import com.gartara.building.ui.my.FeedBackActivity
import com.gartara.building.ui.my.MyCollActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NotesTest : AppTest() {

    /**
     * Calls the collect endpoint without any screen; type 0 seeds an entry and 1 a video, as the
     * checks below read them.
     */
    private fun collect(userId: Int, type: Int, id: Int) =
        runBlocking { RetrofitClient.service.collTopic(hashMapOf("userId" to userId, "type" to type, "id" to id)) }

    @Test
    fun favouritesListNewestFirstAndOpenAnItem() {
        val user = login()
        collect(user.id, 0, 1)
        collect(user.id, 1, 2)
        val list = open<MyCollActivity> { MyCollActivity.startAc(it) }.mDataBinding.rvList
        // The video, collected last, must be row 0 since the list is newest first; row 1 is entry
        // 1.
        waitFor { list.items().size == 2 }
        assertEquals("视频:苏州园林", list.row(0).findViewById<TextView>(R.id.tv_title).text)
        list.row(1).performClick()
        assertEquals(1, (started(list.context as MyCollActivity)!!.getSerializableExtra("bean") as JiangNangBean).id)
    }

    @Test
    fun newNoteWithPhotoAndSourceShowsFirstInLog() {
        collect(login().id, 0, 4)
        // Opening the log tab creates main.logFragment, which is read after the note is posted.
        val main = launch<MainActivity>().tab(R.id.tab_three)
        val create = open<CreateLogActivity> { CreateLogActivity.startAc(it) }
        create.mDataBinding.etContent.setText("水乡的清晨")
        // Before a pick, row 0 is the add tile; after it the path sits ahead of the addPic marker.
        pickPicture(create, "/sdcard/1.jpg") { create.mDataBinding.rvPic.row(0).findViewById<View>(R.id.iv_pic).performClick() }
        assertEquals(listOf("/sdcard/1.jpg", "addPic"), create.selPicPath)
        create.mDataBinding.tvFrom.performClick()
        val pick = launch<MyCollActivity>(started(create)).mDataBinding.rvList
        waitFor { pick.items().size == 1 }
        pick.row(0).performClick()
        waitFor { create.mDataBinding.tvFrom.text == "灵感来源:周庄" }

        create.findViewById<View>(R.id.fl_right).performClick()
        val log = main.logFragment!!
        // The note must keep only the real picture path, not the addPic marker.
        waitFor { create.isFinishing && log.adapter.data.size == 1 }
        assertEquals(listOf("/sdcard/1.jpg"), log.adapter.data[0].pics)
        log.mDataBinding.rvList.row(0).findViewById<View>(R.id.tv_to_detail).performClick()
        assertEquals("JianNangType1Activity", opened(main))
    }

    @Test
    fun feedbackNeedsTextAndIsSent() {
        login()
        val feed = open<FeedBackActivity> { FeedBackActivity.startAc(it) }
        val commit = feed.findViewById<View>(R.id.fl_right)
        commit.performClick()
        assertEquals("请填写内容", toast())
        feed.mDataBinding.etContent.setText("希望多些苏州评弹")
        commit.performClick()
        waitFor { toast() == "感谢您的反馈" && feed.isFinishing }
    }
}
