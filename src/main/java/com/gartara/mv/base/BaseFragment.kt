/*
 * Fragment counterpart of the activity base. onCreateView creates the view model and inflates the
 * binding, and can wrap it under a title bar whose back button is hidden. The title bar is off by
 * default.
 */
package com.gartara.mv.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.gartara.mv.R
import com.gartara.mv.ext.getShowToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A page bound to layoutId(), with its view model; lazyLoadData runs once, when it is first shown.
 */
abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mContext: Context
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var titleBar: View? = null
    private var loaded = false

    abstract fun layoutId(): Int

    open fun isShowTitle(): Boolean = false

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This fragment is the store owner, so the view model belongs to it and is not shared with
        // its activity.
        mViewModel = createViewModel()
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        if (!isShowTitle()) return mDataBinding.root
        val (page, bar) = titled(inflater, mDataBinding.root)
        bar.findViewById<View>(R.id.tv_back).visibility = View.GONE
        titleBar = bar
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewModel as? BaseViewModel)?.errorMsg?.observe(viewLifecycleOwner) {
            // The observer is tied to viewLifecycleOwner, so a recreated view does not stack
            // observers. A failure shows its message and ends every refresh in this fragment's
            // view.
            getShowToast(it)
            view.finishRefreshes()
        }
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // loaded lives in this instance, so a new fragment instance loads again, but resuming the
        // same one does not.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    /**
     * With no title bar, as by default, setTitle and setRightMenu do nothing.
     */
    fun setTitle(title: String) {
        titleBar?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setRightMenu(layout: Int, click: () -> Unit) {
        titleBar?.setRightMenu(layout, click)
    }

    fun finishRefresh(refresh: SmartRefreshLayout) = refresh.finishBoth()
}
