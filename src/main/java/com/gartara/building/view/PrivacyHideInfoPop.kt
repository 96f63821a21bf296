package com.gartara.building.view

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.gartara.building.R

/**
 * Asks for consent to the user agreement (clause 0) and the privacy policy (clause 1).
 */
class PrivacyHideInfoPop(context: Context, private val listener: OnPopClickListener) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_hide_info, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {
    interface OnPopClickListener {
        fun onClause(position: Int)
        fun onDisagree()
        fun onAgree()
    }

    init {
        val content = "欢迎使用江南!我们依据相关法律制定了《用户协议》和《隐私政策》,请您在点击同意之前仔细阅读并充分理解相关条款。"
        val text = SpannableString(content)
        listOf("《用户协议》", "《隐私政策》").forEachIndexed { position, clause ->
            val start = content.indexOf(clause)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClause(position)
            }, start, start + clause.length, 0)
        }
        contentView.findViewById<TextView>(R.id.tv_title).text = "用户协议与隐私政策"
        contentView.findViewById<TextView>(R.id.tv_content).apply {
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
        }
        contentView.findViewById<TextView>(R.id.tv_cancel).apply {
            this.text = "不同意"
            setOnClickListener { dismiss(); listener.onDisagree() }
        }
        contentView.findViewById<TextView>(R.id.tv_sure).apply {
            this.text = "同意"
            setOnClickListener { dismiss(); listener.onAgree() }
        }
    }

    fun show(anchor: View) = showAtLocation(anchor, Gravity.CENTER, 0, 0)
}
