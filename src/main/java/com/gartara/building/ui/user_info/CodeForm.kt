/*
 * Wires the shared phone, code and password form. The send view asks the view model to send a code
 * to the trimmed phone number. The commit view passes all three trimmed fields to the screen's
 * submit callback, in phone, code, password order, and only when none of them is empty.
 */
package com.gartara.building.ui.user_info

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.gartara.building.http.DataViewModel
import com.gartara.mv.ext.getShowToast

/** The phone, code and password form of register and reset password. */
fun DataViewModel.bindCodeForm(
    phone: EditText, code: EditText, pwd: EditText, sendView: TextView, commitView: TextView,
    submit: (phone: String, code: String, pwd: String) -> Unit,
) {
    sendView.setOnClickListener {
        val number = phone.text.toString().trim()
        if (TextUtils.isEmpty(number)) "请输入手机号".getShowToast() else sendCode(number)
    }
    commitView.setOnClickListener {
        val fields = listOf(phone, code, pwd).map { it.text.toString().trim() }
        if (fields.any { TextUtils.isEmpty(it) }) {
            "请填写手机号、验证码和密码".getShowToast()
            return@setOnClickListener
        }
        submit(fields[0], fields[1], fields[2])
    }
}
