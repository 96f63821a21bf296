// A stand-in for the app's server, not the real one: it keeps all state in memory,
// listens on loopback only, and is used by the tests and the start command.
package stubserver

import com.google.gson.*
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object StubServer {
    val codes: MutableMap<String, String> = ConcurrentHashMap()

    private class Fail(m: String) : Exception(m)
    private class User(val id: Int, val phone: String, @Transient var pwd: String, var nickName: String, var headPic: String = "", var userSign: String = "")
    private class Fav(val id: Int, val uid: Int, val type: Int, val item: Int)
    private class Note(@Transient val uid: Int, val id: Int, val content: String, val pics: List<String>, val createTime: String, val collBean: JsonObject?)

    private val gson = Gson()
    private val d = gson.fromJson(StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!.reader(), JsonObject::class.java)
    private val entries = d["entries"].asJsonArray.map { it.asJsonObject }
    private val videos = d["videos"].asJsonArray.map { it.asJsonObject }
    private val users = mutableListOf<User>()
    private val favs = mutableListOf<Fav>()
    private val notes = mutableListOf<Note>()
    private val feedback = mutableListOf<Pair<Int, String>>()
    private var seq = 0
    private var url: String? = null

    @Synchronized
    fun start(port: Int = 0): String = url ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).let { s ->
        s.createContext("/", ::handle)
        s.start()
        "http://127.0.0.1:${s.address.port}/".also { url = it }
    }

    private fun no(m: String): Nothing = throw Fail(m)
    private fun res(code: Int, m: String?, vararg more: Pair<String, Any?>) = mapOf("code" to code, "msg" to m, *more)
    private fun ok(m: String, data: Any? = m) = res(200, m, "data" to data)
    private fun Int.of(o: JsonObject) = o["id"].asInt == this
    private fun find(type: Int, id: Int) = listOf(entries, videos).getOrNull(type)?.firstOrNull { id.of(it) }
    private fun coll(f: Fav) = JsonObject().apply {
        addProperty("id", f.id)
        add(if (f.type == 0) "jiangNanBean" else "videoInfo", find(f.type, f.item)!!.deepCopy().apply { addProperty("isColl", true) })
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val p = HashMap<String, JsonElement>()
        ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.forEach {
            val kv = it.split("=", limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
            p[kv[0]] = JsonPrimitive(kv.getOrElse(1) { "" })
        }
        val r = try {
            val body = ex.requestBody.reader().readText()
            if (body.isNotBlank()) gson.fromJson(body, JsonObject::class.java).entrySet().forEach { p[it.key] = it.value }
            route(ex.requestURI.path, p)
        } catch (e: Fail) {
            res(500, e.message)
        } catch (e: Exception) {
            res(500, "参数错误")
        }
        if (r == null) {
            ex.sendResponseHeaders(404, -1)
        } else {
            val b = gson.toJson(r).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, b.size.toLong())
            ex.responseBody.write(b)
        }
        ex.close()
    }

    private fun route(path: String, p: Map<String, JsonElement>): Any? {
        fun s(k: String) = p[k]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        fun i(k: String, def: Int = 0) = s(k).toDoubleOrNull()?.toInt() ?: def
        fun page(l: List<Any>): Any {
            val n = i("pageSize", 10).coerceAtLeast(1)
            return ok("成功", l.drop((i("pageIndex", 1) - 1).coerceAtLeast(0) * n).take(n))
        }
        val uid = i("userId")
        fun mark(type: Int, l: List<JsonObject>) = l.map { o ->
            o.deepCopy().apply { addProperty("isColl", favs.any { it.uid == uid && it.type == type && it.item.of(o) }) }
        }
        fun user(id: Int = uid) = users.find { it.id == id } ?: no("用户不存在")
        fun checkCode() {
            if (s("phone").isEmpty() || s("pwd").isEmpty()) no("手机号和密码不能为空")
            if (codes[s("phone")] != s("code")) no("验证码错误")
        }
        fun has(o: JsonObject, vararg f: String) = f.any { s("key") in o[it].asString }
        return when (path) {
            "/common/getAppVersion" -> d["version"].asJsonObject.let {
                ok(if (i("versionCode") < it["versionCode"].asInt) "发现新版本" + it["versionName"].asString else "当前已是最新版本")
            }
            "/appactivities/getAppActivityByAppIdAndName" -> res(200, "成功", "isOpen" to d["switches"].asJsonArray.any {
                val o = it.asJsonObject
                o["appId"].asInt == i("appId") && o["name"].asString == s("name") && o["isOpen"].asBoolean
            })
            "/common/sendCode" -> {
                val phone = s("phone").ifEmpty { no("手机号不能为空") }
                val c = (1000..9999).random().toString()
                codes[phone] = c
                println("code for $phone: $c")
                ok("验证码已发送")
            }
            "/common/register" -> {
                checkCode()
                val phone = s("phone")
                if (users.any { it.phone == phone }) no("该手机号已注册")
                codes.remove(phone)
                users += User(++seq, phone, s("pwd"), "用户" + phone.takeLast(4))
                ok("注册成功")
            }
            "/common/login" -> {
                val u = users.find { it.phone == s("phone") } ?: no("用户不存在")
                if (u.pwd != s("pwd")) no("密码错误")
                ok("登录成功", u)
            }
            "/common/resetPwd" -> {
                checkCode()
                val u = users.find { it.phone == s("phone") } ?: no("用户不存在")
                codes.remove(u.phone)
                u.pwd = s("pwd")
                ok("密码已重置")
            }
            "/common/updateUser" -> user(i("id")).let {
                it.nickName = s("nickName")
                it.headPic = s("headPic")
                it.userSign = s("userSign")
                ok("修改成功", it)
            }
            "/common/delUser" -> {
                val u = user()
                if (u.pwd != s("pwd")) no("密码错误")
                users -= u
                favs.removeAll { it.uid == uid }
                notes.removeAll { it.uid == uid }
                ok("账号已注销")
            }
            "/jiangnang/getHomeData" -> ok("成功", mapOf("banner" to d["banner"], "video" to videos.take(4), "childType" to d["types"]))
            "/jiangnang/getHomeChildData" -> page(mark(0, entries.filter { it["typeId"].asInt == i("typeId") }))
            "/jiangnang/collInfo" -> {
                user()
                val type = i("type")
                val item = i("id")
                find(type, item) ?: no("内容不存在")
                val f = favs.find { it.uid == uid && it.type == type && it.item == item }
                if (f != null) {
                    favs -= f
                    ok("已取消收藏", "0")
                } else {
                    favs += Fav(++seq, uid, type, item)
                    ok("收藏成功", "1")
                }
            }
            "/jiangnang/searchJiangNan" -> page(mark(0, entries.filter { has(it, "title", "content") }))
            "/jiangnang/getMyCollInfo" -> page(favs.filter { it.uid == uid }.reversed().map(::coll))
            "/jiangnang/createMyThink" -> {
                user()
                val content = s("content").ifBlank { no("内容不能为空") }
                val collId = i("collId")
                val c = if (collId == 0) null else coll(favs.find { it.id == collId && it.uid == uid } ?: no("收藏不存在"))
                val pics = (p["pics"] as? JsonArray)?.map { it.asString }.orEmpty()
                notes += Note(uid, ++seq, content, pics, SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()), c)
                ok("发布成功")
            }
            "/jiangnang/getMyThink" -> page(notes.filter { it.uid == uid }.reversed())
            "/buliding/feedBack" -> {
                feedback += uid to s("content").ifBlank { no("反馈内容不能为空") }
                ok("感谢您的反馈")
            }
            "/jiangnang/getVideoInfo" -> page(mark(1, videos))
            "/jiangnang/getVideoInfoRem" -> ok("成功", videos.filter { !i("id").of(it) }.take(4))
            "/jiangnang/searchVideo" -> page(mark(1, videos.filter { has(it, "title", "des") }))
            else -> null
        }
    }
}
