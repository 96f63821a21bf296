/*
 * Consent popup whose body is built from spans. Each clause title in the body is clickable and
 * reports its index to the listener, and the two buttons map to onDisagree and onAgree.
 */
package com.gartara.building.view

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.gartara.building.R

/**
 * Asks for consent to the user agreement (clause 0) and the privacy policy (clause 1).
 */
class PrivacyHideInfoPop(context: Context, private val listener: OnPopClickListener) :
    HideInfoPop(context, "用户协议与隐私政策", clauses(listener), "不同意", "同意") {
    interface OnPopClickListener {
        fun onClause(position: Int)
        fun onDisagree()
        fun onAgree()
    }

    init {
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and taps on a clause would be ignored.
        contentView.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCancel() = listener.onDisagree()

    override fun onSure() = listener.onAgree()

    companion object {
        // Kept in the companion because it is needed as a superclass constructor argument, before
        // any instance member exists.
        private fun clauses(listener: OnPopClickListener): CharSequence {
            val content = "欢迎使用江南!我们依据相关法律制定了《用户协议》和《隐私政策》,请您在点击同意之前仔细阅读并充分理解相关条款。"
            val text = SpannableString(content)
            listOf("《用户协议》", "《隐私政策》").forEachIndexed { position, clause ->
                val start = content.indexOf(clause)
                // Both titles occur in content, so start is never -1 here. The span covers exactly
                // the title, brackets included.
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listener.onClause(position)
                }, start, start + clause.length, 0)
            }
            return text
        }
    }
}
