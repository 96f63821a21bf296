/*
 * Confirm popup for revoking consent. The listener is optional: without one, confirming only
 * dismisses the popup, and cancel keeps the empty base hook.
 */
package com.gartara.building.view.pop

import android.content.Context
import com.gartara.building.view.HideInfoPop

/**
 * Asks before the privacy consent is revoked; confirming runs the listener.
 */
class RevokeHideInfoPop(context: Context) : HideInfoPop(
    context, "撤回同意", "撤回后将不再使用您的个人信息,应用将会退出,下次打开时需重新同意《隐私政策》。", "取消", "确定"
) {
    private var listener: (() -> Unit)? = null

    fun setOnPopClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onSure() {
        listener?.invoke()
    }
}
