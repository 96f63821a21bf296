/*
 * Runs the account flows against a stub server: register, login and reset with sent codes; the my
 * page, head picture and nickname; settings; consent revoke; and logout with account deletion.
 * Screens are driven by clicking their bound views, and the waits check app state, toasts or the
 * codes the server has stored.
 */
package com.gartara.building

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gartara.building.http.RetrofitClient
import com.gartara.building.manager.CommonUserManager
import com.gartara.building.ui.MainActivity
import com.gartara.building.ui.my.ChangeUserActivity
import com.gartara.building.ui.my.CheckPwdActivity
import com.gartara.building.ui.my.SettingActivity
import com.gartara.building.ui.user_info.LoginActivity
import com.gartara.building.ui.user_info.RegisterActivity
import com.gartara.building.ui.user_info.ResetPwdActivity
import com.gartara.mv.common.WebViewActivity
import com.gartara.mv.utils.SharePrefsUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class AccountTest : AppTest() {

    /**
     * Register and reset use the same phone, so reset changes the password that register set.
     */
    private val phone = "13900000001"

    /** Fills register's or reset's form with the code the server sends, then commits. */
    private fun codeForm(phoneView: EditText, code: EditText, pwd: EditText, send: View, commit: View, password: String) {
        phoneView.setText(phone)
        send.performClick()
        // The code exists only after the server has handled the send, so the test waits for it
        // before filling the code field.
        waitFor { StubServer.codes[phone] != null }
        code.setText(StubServer.codes[phone])
        pwd.setText(password)
        commit.performClick()
    }

    @Test
    fun registerWithCodeLoginAndResetPassword() {
        val register = open<RegisterActivity> { RegisterActivity.startAc(it) }
        register.mDataBinding.apply { codeForm(etPhone, etCode, etPwd, tvSendCode, tvRegister, "secret") }
        waitFor { register.isFinishing }
        val login = open<LoginActivity> { LoginActivity.startAc(it) }.mDataBinding
        login.etPhone.setText(phone)
        login.etPwd.setText("wrong")
        login.tvLogin.performClick()
        // A wrong password must first produce the wrong-password toast, before the right password
        // is tried.
        waitFor { toast() == "密码错误" }
        login.etPwd.setText("secret")
        login.tvLogin.performClick()
        waitFor { CommonUserManager.getUserInfo().phone == phone }

        val reset = open<ResetPwdActivity> { ResetPwdActivity.startAc(it) }
        reset.mDataBinding.apply { codeForm(etPhone, etCode, etPwd, tvSendCode, tvCommit, "secret2") }
        waitFor { reset.isFinishing }
        // Logs in directly against the service, which shows that the new password took effect on
        // the server.
        assertTrue(runBlocking { RetrofitClient.service.login(hashMapOf("phone" to phone, "pwd" to "secret2")) }.isSuccess())
    }

    @Test
    fun myPageShowsUserAndChangesHeadAndProfile() {
        val main = launch<MainActivity>().tab(R.id.tab_fore)
        val my = main.myFragment!!.mDataBinding
        // Before login, the name field shows the log-in prompt, and tapping favourites redirects
        // to LoginActivity.
        assertEquals("请登录", my.tvUserName.text)
        my.llMyColl.performClick()
        assertEquals("LoginActivity", opened(main))
        login()
        pickPicture(main, "/sdcard/head.jpg") { my.ivChangeHead.performClick() }
        waitFor { CommonUserManager.getUserInfo().headPic == "/sdcard/head.jpg" }
        val change = open<ChangeUserActivity> { ChangeUserActivity.startAc(it) }
        change.mDataBinding.etNickName.setText("江南客")
        // fl_right is the title bar's right slot, where setRightMenu places the commit click.
        change.findViewById<View>(R.id.fl_right).performClick()
        waitFor { my.tvUserName.text == "江南客" }
    }

    @Test
    fun settingsChecksVersionSwitchesAndOpensAgreement() {
        val setting = open<SettingActivity> { SettingActivity.startAc(it) }.mDataBinding
        setting.tvVersion.performClick()
        waitFor { toast() == "发现新版本1.4" }
        // The switch is clicked twice: the first click stores isOpen as true, and the second
        // switches it back and shows the description text.
        setting.ivState.performClick()
        assertTrue(SharePrefsUtils.getInstance().getBoolean("isOpen", false))
        setting.ivState.performClick()
        assertEquals("开启后，将向您展示个性化内容", setting.tvDes.text)
        setting.llUserRules.performClick()
        // The rules entry must open WebViewActivity on the packaged asset page.
        val rules = launch<WebViewActivity>(started(setting.root.context as SettingActivity))
        assertEquals("file:///android_asset/user_rule.html", shadowOf(rules.mDataBinding.webView).lastLoadedUrl)
    }

    @Test
    fun revokingConsentClosesEveryScreen() {
        SharePrefsUtils.getInstance().putInt("privacy", 1)
        val main = launch<MainActivity>()
        open<SettingActivity> { SettingActivity.startAc(it) }.mDataBinding.tvRevoke.performClick()
        // tv_sure is the confirm button of the latest popup, which is the revoke popup built on
        // HideInfoPop.
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_sure).performClick()
        waitFor { main.isFinishing }
        // Confirming closes the main screen and resets the privacy flag to 0.
        assertEquals(0, SharePrefsUtils.getInstance().getInt("privacy", 1))
    }

    @Test
    fun logoutThenDeleteAccountWithPassword() {
        login()
        val setting = open<SettingActivity> { SettingActivity.startAc(it) }
        // Logging out clears the login and leaves LoginActivity as the opened screen.
        setting.mDataBinding.tvExit.performClick()
        assertFalse(CommonUserManager.isLogin())
        assertEquals("LoginActivity", opened(setting))
        val user = login()
        val again = open<SettingActivity> { SettingActivity.startAc(it) }
        again.mDataBinding.tvDelete.performClick()
        // Deleting goes through CheckPwdActivity. Committing the password ends the login, and the
        // server then reports that the user does not exist.
        val check = launch<CheckPwdActivity>(started(again)).mDataBinding
        check.etPwd.setText("pwd1")
        check.tvCommit.performClick()
        waitFor { !CommonUserManager.isLogin() }
        val gone = runBlocking { RetrofitClient.service.login(hashMapOf("phone" to user.phone, "pwd" to "pwd1")) }
        assertEquals("用户不存在", gone.msg)
    }
}
