/*
 * Runs the main screen, where a bottom navigation bar switches between four fragment pages that
 * share one container. Each page is created on its first visit and kept in a field, and after that
 * it is only hidden or shown, so its views and state survive tab switches. showPage hides every
 * known page and then adds or shows the chosen one inside a single transaction. initView wires the
 * bar, takes back pages the fragment manager restored and opens page 0. Page 2 can only be reached
 * when the user is logged in.
 */
package com.gartara.building.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import com.gartara.building.R
import com.gartara.building.databinding.ActivityMainBinding
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.home.MainFragment
import com.gartara.building.ui.log.LogFragment
import com.gartara.building.ui.my.MyFragment
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.building.ui.video.VideoFragment
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.base.NoViewModel

class MainActivity : BaseMVActivity<NoViewModel, ActivityMainBinding>() {

    /**
     * These fields stay null until a page is first shown or taken back in initView, and
     * hideFragments skips nulls.
     */
    var mainFragment: MainFragment? = null
    var videoFragment: VideoFragment? = null
    var logFragment: LogFragment? = null
    var myFragment: MyFragment? = null

    override fun isShowTitle(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        super.initView()
        // Menu ids don't match page order by name: tab_one is page 0, tab_two page 1, tab_three
        // page 2 and tab_fore page 3. Returning true marks the tapped item as selected even when
        // showPage refuses page 2.
        mDataBinding.bottomView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tab_fore -> showPage(3)
                R.id.tab_one -> showPage(0)
                R.id.tab_three -> showPage(2)
                R.id.tab_two -> showPage(1)
            }
            true
        }
        // After a recreation the fragment manager has restored the pages added before. Take them
        // back so that they are hidden and shown rather than added again.
        for (fragment in supportFragmentManager.fragments) {
            when (fragment) {
                is MainFragment -> mainFragment = fragment
                is VideoFragment -> videoFragment = fragment
                is LogFragment -> logFragment = fragment
                is MyFragment -> myFragment = fragment
            }
        }
        showPage(0)
    }

    fun showPage(position: Int) {
        // The third tab requires login; go to login and reselect the first tab
        if (!CommonUserManager.isLogin() && position == 2) {
            LoginActivity.startAc(mContext)
            // Posting the change lets the listener's true return select the tapped item first, so
            // that this reset wins. Setting selectedItemId fires the listener again, which then
            // calls showPage(0).
            mDataBinding.bottomView.postDelayed({
                mDataBinding.bottomView.selectedItemId = mDataBinding.bottomView.menu.getItem(0).itemId
            }, 100)
            return
        }

        val transaction = supportFragmentManager.beginTransaction()
        // All pages are hidden first, so only the chosen page is visible. For a position outside 0
        // to 3 nothing is added or shown, and every page ends up hidden.
        hideFragments(transaction)
        when (position) {
            0 ->
                if (mainFragment == null) {
                    mainFragment = MainFragment.newInstance()
                    transaction.add(R.id.fl_contain, mainFragment!!)
                } else {
                    transaction.show(mainFragment!!)
                }
            1 ->
                if (videoFragment == null) {
                    videoFragment = VideoFragment.newInstance()
                    transaction.add(R.id.fl_contain, videoFragment!!)
                } else {
                    transaction.show(videoFragment!!)
                }

            2 ->
                if (logFragment == null) {
                    logFragment = LogFragment.newInstance()
                    transaction.add(R.id.fl_contain, logFragment!!)
                } else {
                    transaction.show(logFragment!!)
                }
            3 ->
                if (myFragment == null) {
                    myFragment = MyFragment.newInstance()
                    transaction.add(R.id.fl_contain, myFragment!!)
                } else {
                    transaction.show(myFragment!!)
                }
        }
        // commit is asynchronous and runs later on the main thread. It throws if it is called
        // after the activity has saved its state.
        transaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        mainFragment?.let { transaction.hide(it) }
        videoFragment?.let { transaction.hide(it) }
        logFragment?.let { transaction.hide(it) }
        myFragment?.let { transaction.hide(it) }
    }

    companion object {
        /**
         * Starts the activity with a plain intent and no extras. The caller stays on the back
         * stack unless it finishes itself, as the splash listener does.
         */
        fun startAc(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
