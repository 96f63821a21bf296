/*
 * Shared by both bases: reflective view model creation, title bar wrapping, the right-slot menu
 * and ending refreshes.
 */
package com.gartara.mv.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.gartara.mv.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(): VM {
    // The concrete class must extend the base directly, with real type arguments; the first one is
    // taken as the view model class. Extending a subclass instead makes genericSuperclass
    // non-parameterized, and the cast fails.
    val type = javaClass.genericSuperclass as ParameterizedType
    return ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
}

/**
 * Puts the title bar above the content; returns the page and the bar.
 */
internal fun titled(inflater: LayoutInflater, content: View): Pair<View, View> {
    val page = LinearLayout(inflater.context)
    page.orientation = LinearLayout.VERTICAL
    val bar = inflater.inflate(R.layout.layout_title_bar, page, false)
    page.addView(bar)
    // Height 0 with weight 1 lets the content fill all the space left under the bar.
    page.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    return Pair(page, bar)
}

internal fun View.setRightMenu(layout: Int, click: () -> Unit) {
    val right = findViewById<ViewGroup>(R.id.fl_right)
    // Cleared first, so a second call replaces the menu instead of adding to it. The click is set
    // on the slot, not on the inflated layout.
    right.removeAllViews()
    LayoutInflater.from(context).inflate(layout, right, true)
    right.setOnClickListener { click() }
}

internal fun SmartRefreshLayout.finishBoth() {
    finishRefresh()
    finishLoadMore()
}

/**
 * Ends every refresh and load-more under this view, after a failed request.
 */
internal fun View.finishRefreshes() {
    if (this is SmartRefreshLayout) finishBoth()
    // A SmartRefreshLayout is also a ViewGroup, so refresh layouts nested inside it are ended too.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).finishRefreshes()
}
