/*
 * Runs every server call for the screens through request. request launches the call in
 * viewModelScope, turns any thrown exception into a failed result, and sends a success to the hook
 * the caller chose and a failure to errorMsg. Request bodies are maps holding the stored user's id
 * and call-specific keys; paged calls add pageIndex and a page size of 10. Login, profile and
 * account calls also rewrite the stored user.
 */
package com.gartara.building.http

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartara.building.BuildConfig
import com.gartara.building.bean.BaseResult
import com.gartara.building.bean.CommonUserBean
import com.gartara.building.bean.HomeData
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.bean.MyCollBean
import com.gartara.building.bean.MyThinkBean
import com.gartara.building.bean.VideoInfo
import com.gartara.building.config.APP_ID
import com.gartara.building.manager.CommonUserManager
import com.gartara.mv.base.BaseViewModel
import com.gartara.mv.ext.getShowToast
import com.gartara.mv.utils.LiveDataBus
import kotlinx.coroutines.launch

/**
 * Every request the screens make. Lists are paged by pageIndex; success messages arrive on
 * requestSuccess, failures on errorMsg.
 */
class DataViewModel : BaseViewModel() {

    /**
     * paged reads this when a request starts, so callers set it first. loadPages resets it to 1 or
     * increments it, and showPage compares it with 1 to replace or append rows.
     */
    var pageIndex = 1

    val homeData = MutableLiveData<HomeData>()
    val videoLd = MutableLiveData<List<VideoInfo>>()
    val jiangNangLd = MutableLiveData<List<JiangNangBean>>()
    val myThinkLd = MutableLiveData<List<MyThinkBean>>()
    val myCollLd = MutableLiveData<List<MyCollBean>>()
    val collState = MutableLiveData<Boolean>()
    val requestSuccess = MutableLiveData<String>()

    private fun <T> request(
        call: suspend DataService.() -> BaseResult<T>,
        success: (BaseResult<T>) -> Unit = { requestSuccess.value = it.msg },
    ) {
        viewModelScope.launch {
            val result = try {
                RetrofitClient.service.call()
            } catch (e: Exception) {
                // Any exception, network or parsing, becomes a code-0 result with a fixed message.
                // isSuccess rejects that, so it reaches errorMsg like a server failure.
                BaseResult(msg = "网络异常,请稍后再试")
            }
            // The default hook only publishes msg on requestSuccess; a caller's own hook replaces
            // it.
            if (result.isSuccess()) success(result) else errorMsg.value = result.msg
        }
    }

    /**
     * When logged out, getUserInfo gives a default bean, so the body carries userId 0.
     */
    private fun userId() = CommonUserManager.getUserInfo().id

    private fun params(vararg pairs: Pair<String, Any>) = hashMapOf<String, Any>("userId" to userId(), *pairs)

    /**
     * Later pairs overwrite earlier keys; at page 2 with typeId 3, the body is userId, pageIndex
     * 2, pageSize 10 and typeId 3.
     */
    private fun paged(vararg pairs: Pair<String, Any>) = params("pageIndex" to pageIndex, "pageSize" to 10, *pairs)

    fun getHomeData() = request({ getHomeData() }) { homeData.value = it.data }

    fun getHomeChildData(typeId: Int) =
        request({ getHomeChildData(paged("typeId" to typeId)) }) { jiangNangLd.value = it.data }

    fun getVideoInfo() = request({ getVideoInfo(paged()) }) { videoLd.value = it.data }

    fun getVideoInfoRem(id: Int) = request({ getVideoInfoRem(params("id" to id)) }) { videoLd.value = it.data }

    fun searchJiangNan(key: String) =
        request({ searchJiangNan(paged("key" to key)) }) { jiangNangLd.value = it.data }

    fun searchVideo(key: String) = request({ searchVideo(paged("key" to key)) }) { videoLd.value = it.data }

    fun getMyThink() = request({ getMyThink(paged()) }) { myThinkLd.value = it.data }

    fun getMyCollInfo() = request({ getMyCollInfo(paged()) }) { myCollLd.value = it.data }

    fun collTopic(type: Int, id: Int) = request({ collTopic(params("type" to type, "id" to id)) }) {
        // Only data equal to "1" counts as collected; anything else, null included, shows the item
        // as not collected.
        collState.value = it.data == "1"
        getShowToast(it.msg)
    }

    fun commitToSer(content: String, selPicPath: List<String>, mySelBean: MyCollBean?) {
        // Entries equal to addPic are dropped, and collId is 0 when no favourite was chosen.
        val pics = selPicPath.filter { it != "addPic" }
        request({ createMyThink(params("content" to content, "pics" to pics, "collId" to (mySelBean?.id ?: 0))) })
    }

    fun feedBack(content: String) = request({ feedBack(params("content" to content)) })

    /**
     * Sends no userId; on success the data, not msg, goes to requestSuccess.
     */
    fun getAppVersion() = request({ getAppVersion(hashMapOf("appId" to APP_ID, "versionCode" to BuildConfig.VERSION_CODE)) }) {
        requestSuccess.value = it.data
    }

    /**
     * Success only toasts and leaves requestSuccess unset, so screens using finishOnSuccess stay
     * open.
     */
    fun sendCode(phone: String) = request({ sendCode(hashMapOf("phone" to phone)) }) { getShowToast(it.msg) }

    fun register(phone: String, code: String, pwd: String) =
        request({ register(hashMapOf("phone" to phone, "code" to code, "pwd" to pwd)) })

    /**
     * Stores whatever data holds; a success with null data clears the stored user instead.
     */
    fun login(phone: String, pwd: String) = request({ login(hashMapOf("phone" to phone, "pwd" to pwd)) }) { userChanged(it.data, it.msg) }

    fun resetPwd(phone: String, code: String, pwd: String) =
        request({ resetPwd(hashMapOf("phone" to phone, "code" to code, "pwd" to pwd)) })

    /**
     * copy keeps id, phone and headPic, so only the two edited fields differ from the stored user.
     */
    fun updateUser(nickName: String, userSign: String) =
        saveUser(CommonUserManager.getUserInfo().copy(nickName = nickName, userSign = userSign))

    fun changeHeadPic(path: String) = saveUser(CommonUserManager.getUserInfo().copy(headPic = path))

    private fun saveUser(user: CommonUserBean) = request({ updateUser(user) }) { userChanged(it.data, it.msg) }

    /** Deletes the account once the server has checked the password, then logs out. */
    fun delUser(pwd: String) = request({ delUser(params("pwd" to pwd)) }) { userChanged(null, it.msg) }

    /** Stores the user, or logs out when there is none, and tells the screens that show it. */
    private fun userChanged(user: CommonUserBean?, msg: String) {
        // The store is updated before loginOk is posted, so listeners read the new user. postValue
        // delivers later on the main thread, while requestSuccess is set at once.
        if (user == null) CommonUserManager.clean() else CommonUserManager.save(user)
        LiveDataBus.get().with("loginOk").postValue("")
        requestSuccess.value = msg
    }
}
