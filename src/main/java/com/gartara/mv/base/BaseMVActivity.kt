/*
 * onCreate registers the activity with ActivityManager, creates the view model and inflates the
 * binding. It then wraps the binding under a title bar whose back button finishes the screen,
 * observes errorMsg, and only then runs initView and initData, so subclasses find every field
 * ready. onDestroy unregisters the activity.
 */
package com.gartara.mv.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.gartara.building.manager.ActivityManager
import com.gartara.mv.R
import com.gartara.mv.ext.getShowToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A screen bound to layoutId(), with its view model, and a title bar unless isShowTitle() is false.
 */
abstract class BaseMVActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mContext: Context
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var titleBar: View? = null

    abstract fun layoutId(): Int

    open fun isShowTitle(): Boolean = true

    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        ActivityManager.add(this)
        mViewModel = createViewModel()
        // Inflated with no parent; titled or setContentView supplies the parent.
        mDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId(), null, false)
        if (isShowTitle()) {
            val (page, bar) = titled(layoutInflater, mDataBinding.root)
            bar.findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
            titleBar = bar
            setContentView(page)
        } else {
            setContentView(mDataBinding.root)
        }
        (mViewModel as? BaseViewModel)?.errorMsg?.observe(this) {
            // The observer is in place before initView, so errors from requests started in
            // initView or initData are still shown and end every refresh layout in the page.
            getShowToast(it)
            mDataBinding.root.finishRefreshes()
        }
        initView()
        initData()
    }

    /**
     * Keeps the window title and the custom bar's text in step, so assigning title also updates
     * the bar.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleBar?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setRightMenu(layout: Int, click: () -> Unit) {
        titleBar?.setRightMenu(layout, click)
    }

    fun finishRefresh(refresh: SmartRefreshLayout) = refresh.finishBoth()

    override fun onDestroy() {
        ActivityManager.remove(this)
        super.onDestroy()
    }
}
