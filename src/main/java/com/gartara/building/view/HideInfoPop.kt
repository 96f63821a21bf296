/*
 * A full-screen, focusable popup with a title, a body and two buttons. Each button dismisses the
 * popup first and then calls its open hook, which subclasses override to act on cancel or confirm.
 * show centres the popup over the window of the anchor view.
 */
package com.gartara.building.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.gartara.building.R

open class HideInfoPop(
    context: Context, title: String, content: CharSequence, cancel: String, sure: String,
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_hide_info, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {
    init {
        contentView.findViewById<TextView>(R.id.tv_title).text = title
        contentView.findViewById<TextView>(R.id.tv_content).text = content
        contentView.findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancel
            // Because dismiss runs before the hook, an override cannot keep the popup open.
            setOnClickListener { dismiss(); onCancel() }
        }
        contentView.findViewById<TextView>(R.id.tv_sure).apply {
            text = sure
            setOnClickListener { dismiss(); onSure() }
        }
    }

    open fun onCancel() {}

    open fun onSure() {}

    fun show(anchor: View) = showAtLocation(anchor, Gravity.CENTER, 0, 0)
}
