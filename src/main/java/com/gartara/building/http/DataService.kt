/*
 * Declares the app's HTTP endpoints for Retrofit, covering account actions, home and channel
 * content, favorites, user thoughts, feedback and videos. Every method is a suspend function, so a
 * caller runs it in a coroutine and gets either the decoded body or an exception. GET methods send
 * their HashMap as query parameters. POST methods send their HashMap, or a CommonUserBean, as the
 * request body, encoded by whatever converter Retrofit is built with. Fixed paths start with "/",
 * so Retrofit resolves them from the host root of its base URL, while getSwitch takes its address
 * as an argument instead.
 */
package com.gartara.building.http

import com.gartara.building.bean.BaseResult
import com.gartara.building.bean.CommonUserBean
import com.gartara.building.bean.HomeData
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.bean.MyCollBean
import com.gartara.building.bean.MyThinkBean
import com.gartara.building.bean.SwitchBean
import com.gartara.building.bean.VideoInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DataService {

    //获取app版本信息
    @GET("/common/getAppVersion")
    suspend fun getAppVersion(@QueryMap params: HashMap<String, Any>): BaseResult<String>

    //获取切换
    @GET
    suspend fun getSwitch(@Url url: String, @QueryMap params: HashMap<String, Any>): SwitchBean

    //注册
    @POST("/common/register")
    suspend fun register(@Body params: HashMap<String, Any>): BaseResult<String>

    //登录
    @POST("/common/login")
    suspend fun login(@Body params: HashMap<String, Any>): BaseResult<CommonUserBean>

    //发送验证码
    @POST("/common/sendCode")
    suspend fun sendCode(@Body params: HashMap<String, Any>): BaseResult<String>

    //重置密码
    @POST("/common/resetPwd")
    suspend fun resetPwd(@Body params: HashMap<String, Any>): BaseResult<String>

    //用户更新
    @POST("/common/updateUser")
    suspend fun updateUser(@Body user: CommonUserBean): BaseResult<CommonUserBean>

    //用户注销
    @POST("/common/delUser")
    suspend fun delUser(@Body params: HashMap<String, Any>): BaseResult<String>

    //获取首页和频道数据
    @GET("/jiangnang/getHomeData")
    suspend fun getHomeData(): BaseResult<HomeData>

    //获取首页子频道数据
    @GET("/jiangnang/getHomeChildData")
    suspend fun getHomeChildData(@QueryMap params: HashMap<String, Any>): BaseResult<List<JiangNangBean>>

    //收藏和取消收藏
    @POST("/jiangnang/collInfo")
    suspend fun collTopic(@Body params: HashMap<String, Any>): BaseResult<String>

    //搜索江南
    @GET("/jiangnang/searchJiangNan")
    suspend fun searchJiangNan(@QueryMap params: HashMap<String, Any>): BaseResult<List<JiangNangBean>>

    //获取我的收藏
    @GET("/jiangnang/getMyCollInfo")
    suspend fun getMyCollInfo(@QueryMap params: HashMap<String, Any>): BaseResult<List<MyCollBean>>

    //获取我的想法
    @GET("/jiangnang/getMyThink")
    suspend fun getMyThink(@QueryMap params: HashMap<String, Any>): BaseResult<List<MyThinkBean>>

    //创建想法
    @POST("/jiangnang/createMyThink")
    suspend fun createMyThink(@Body params: HashMap<String, Any>): BaseResult<String>

    //意见反馈
    @POST("/buliding/feedBack")
    suspend fun feedBack(@Body params: HashMap<String, Any>): BaseResult<String>

    //获取视频
    @GET("/jiangnang/getVideoInfo")
    suspend fun getVideoInfo(@QueryMap params: HashMap<String, Any>): BaseResult<List<VideoInfo>>

    //获取推荐视频
    @GET("/jiangnang/getVideoInfoRem")
    suspend fun getVideoInfoRem(@QueryMap params: HashMap<String, Any>): BaseResult<List<VideoInfo>>

    //搜索视频
    @GET("/jiangnang/searchVideo")
    suspend fun searchVideo(@QueryMap params: HashMap<String, Any>): BaseResult<List<VideoInfo>>
}
