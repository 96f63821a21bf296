package com.gartara.building.view.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.gartara.building.R

/**
 * Asks before the privacy consent is revoked; confirming runs the listener.
 */
class RevokeHideInfoPop(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_hide_info, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {
    private var listener: (() -> Unit)? = null

    init {
        contentView.findViewById<TextView>(R.id.tv_title).text = "撤回同意"
        contentView.findViewById<TextView>(R.id.tv_content).text = "撤回后将不再使用您的个人信息,应用将会退出,下次打开时需重新同意《隐私政策》。"
        contentView.findViewById<TextView>(R.id.tv_cancel).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        contentView.findViewById<TextView>(R.id.tv_sure).apply {
            text = "确定"
            setOnClickListener { dismiss(); listener?.invoke() }
        }
    }

    fun setOnPopClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun show(anchor: View) = showAtLocation(anchor, Gravity.CENTER, 0, 0)
}
