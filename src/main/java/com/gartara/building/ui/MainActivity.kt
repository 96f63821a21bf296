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
     * Each tab's fragment is created on first visit and then kept. Later visits hide and show it
     * rather than replace it, so its view state survives tab switches.
     */
    var fragmen1: MainFragment? = null
    var fragmen2: VideoFragment? = null
    var fragmen3: LogFragment? = null
    var fragmen4: MyFragment? = null

    override fun isShowTitle(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        super.initView()
        mDataBinding.bottomView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tab_fore -> showPage(3)
                R.id.tab_one -> showPage(0)
                R.id.tab_three -> showPage(2)
                R.id.tab_two -> showPage(1)
            }
            // Returning true keeps the tapped tab highlighted, even for the login-gated tab, which
            // is reset afterwards.
            true
        }
        // After a recreation the fragment manager has restored the pages added before. Take them
        // back so that they are hidden and shown rather than added again.
        for (fragment in supportFragmentManager.fragments) {
            when (fragment) {
                is MainFragment -> fragmen1 = fragment
                is VideoFragment -> fragmen2 = fragment
                is LogFragment -> fragmen3 = fragment
                is MyFragment -> fragmen4 = fragment
            }
        }
        showPage(0)
    }

    fun showPage(position: Int) {
        // The third tab requires login; go to login and reselect the first tab
        if (!CommonUserManager.isLogin() && position == 2) {
            LoginActivity.startAc(mContext)
            // Reselecting inside the listener callback would clash with the selection in progress.
            // The delay lets it finish first. Selecting item 0 fires the listener again, which
            // runs showPage(0).
            mDataBinding.bottomView.postDelayed({
                mDataBinding.bottomView.selectedItemId = mDataBinding.bottomView.menu.getItem(0).itemId
            }, 100)
            return
        }

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Hide everything first so only the page chosen below is visible. An index outside 0..3
        // leaves all pages hidden.
        hideFragments(transaction)
        when (position) {
            0 ->
                if (fragmen1 == null) {
                    fragmen1 = MainFragment.newInstance()
                    transaction.add(R.id.fl_contain, fragmen1!!)
                } else {
                    transaction.show(fragmen1!!)
                }
            1 ->
                if (fragmen2 == null) {
                    fragmen2 = VideoFragment.newInstance()
                    transaction.add(R.id.fl_contain, fragmen2!!)
                } else {
                    transaction.show(fragmen2!!)
                }

            2 ->
                if (fragmen3 == null) {
                    fragmen3 = LogFragment.newInstance()
                    transaction.add(R.id.fl_contain, fragmen3!!)
                } else {
                    transaction.show(fragmen3!!)
                }
            3 ->
                if (fragmen4 == null) {
                    fragmen4 = MyFragment.newInstance()
                    transaction.add(R.id.fl_contain, fragmen4!!)
                } else {
                    transaction.show(fragmen4!!)
                }
        }
        // commit() runs asynchronously and throws if called after the activity state has been
        // saved.
        transaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        fragmen1?.let { transaction.hide(it) }
        fragmen2?.let { transaction.hide(it) }
        fragmen3?.let { transaction.hide(it) }
        fragmen4?.let { transaction.hide(it) }
    }

    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
