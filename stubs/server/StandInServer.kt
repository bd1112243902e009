/*
 * Serves every path in routes from one synchronized handler, so requests run one at a time over
 * the shared maps and lists. handle looks the path up, reads a POST body as a JSON object or a GET
 * query as string properties, and resolves the Authorization header through tokens to the
 * signed-in phone, which login fills with a fresh UUID per sign-in. A Refusal thrown by a handler
 * becomes its status and body, and any other exception becomes a 500. All state lives in memory
 * only, so a new process starts with no users, tasks or trades.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Random
import java.util.UUID

/**
 * Stand-in for the app's own server and for the outside HTTP APIs that it calls with absolute
 * URLs (translation, lottery, phone-number region, ID card, exchange rates, short-video links),
 * none of which can be reached from here. One HTTP server on the loopback address; start() sets
 * the "tb.server" setting that network.ApiService reads, and every request goes here.
 * Each handler computes its answer from the request and what earlier requests stored. Not
 * rebuilt: SMS (the code is kept here, see smsCode), billing (a trade stays unpaid), translation
 * (the text comes back as it is) and exchange rates (a fixed table).
 */
object StandInServer {
    private val gson = Gson()
    private val random = Random()
    private var server: HttpServer? = null
    private var port = 0
    private var nextId = 1000L

    private class Task(
        val id: Long, val publisher: String, val amt: Int, val deposit: Int, val detail: String,
        val count: Int, var finishCount: Int, var remindCount: Int, val expire: Long, val created: Long
    )

    private class Consumer(
        val id: Long, val phone: String, val task: Task, var submit: String = "", var status: Int = 0
    )

    private class Refusal(val code: Int, val body: JsonObject) : Exception()

    private val smsCodes = HashMap<String, String>()
    private val users = HashMap<String, JsonObject>()
    private val tokens = HashMap<String, String>()
    private val tasks = ArrayList<Task>()
    private val consumers = ArrayList<Consumer>()
    private val suggestions = ArrayList<JsonObject>()
    private val trades = HashMap<String, JsonObject>()
    private val draws = HashMap<String, ArrayList<JsonObject>>()

    /** A request: its query or JSON body as one object, and the signed-in user's phone. */
    private class Req(val args: JsonObject, val phone: String?) {
        fun str(key: String) = args.get(key)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""
        fun int(key: String) = str(key).toIntOrNull() ?: 0
        fun user() = phone ?: throw Refusal(401, json("code" to 401, "msg" to "请先登录"))
    }

    private val routes: Map<String, (Req) -> Any> = mapOf(
        "/app/params" to ::params,
        "/user/sms" to ::sendSms,
        "/user/login" to ::login,
        "/user/query" to { r -> if (users.containsKey(r.str("userId"))) ret(200, "用户存在") else ret(404, "用户不存在") },
        "/user/info" to { r -> users[r.user()]!! },
        "/task/create" to ::createTask,
        "/task/list" to ::listTasks,
        "/task/take" to ::takeTask,
        "/consumer/page" to { r -> r.user(); consumerPage(r, consumers.filter { it.task.id.toString() == r.str("taskId") }) },
        "/consumer/check" to ::checkConsumer,
        "/consumer/list" to ::listConsumers,
        "/consumer/submit" to ::submitConsumer,
        "/common/suggest" to ::suggest,
        "/pay/prepay" to ::prepay,
        "/pay/result" to ::payResult,
        "/api/trans/vip/translate" to ::translate,
        "/lottery/types" to { _ -> juhe(LOTTERIES.map { lotteryType(it) }) },
        "/lottery/query" to ::queryLottery,
        "/mobile/get" to ::phoneRegion,
        "/idcard/index" to ::idCard,
        "/onebox/exchange/currency" to ::exchangeRate,
        "/onebox/exchange/list" to { _ -> juhe(json("list" to RATES.map { json("name" to it.value.first, "code" to it.key) })) },
        "/api/hybrid/video_data" to ::videoLink
    )

    /** Starts the server once (later calls return the same address) and points the app at it. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            port = s.address.port
        }
        val url = "http://" + InetAddress.getLoopbackAddress().hostAddress + ":" + port + "/"
        System.setProperty("tb.server", url)
        return url
    }

    /** The SMS code last sent to phone: the stand-in's SMS inbox. */
    @JvmStatic
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            val route = routes[ex.requestURI.path] ?: throw Refusal(404, json("code" to 404, "retMsg" to "接口不存在"))
            val args = if (ex.requestMethod == "POST") {
                JsonParser.parseString(ex.requestBody.reader(Charsets.UTF_8).readText()).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            } else query(ex.requestURI.rawQuery)
            200 to route(Req(args, tokens[ex.requestHeaders.getFirst("Authorization") ?: ""]))
        } catch (e: Refusal) {
            e.code to e.body
        } catch (e: Exception) {
            500 to json("code" to 500, "retMsg" to "服务器错误：" + e)
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): JsonObject {
        val args = JsonObject()
        raw?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split("=", limit = 2)
            args.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
        }
        return args
    }

    private fun json(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*pairs)).asJsonObject

    private fun ret(code: Int, msg: String, vararg more: Pair<String, Any?>) = json("retCode" to code, "retMsg" to msg, *more)

    private fun refuse(msg: String): Nothing = throw Refusal(400, json("code" to 400, "retMsg" to msg))

    private fun isPhone(s: String) = Regex("1\\d{10}").matches(s)

    private fun time(ms: Long) = Instant.ofEpochMilli(ms).toString()

    private fun <T> page(r: Req, list: List<T>): List<T> {
        val size = r.int("pageSize").takeIf { it > 0 } ?: 15
        return list.drop((maxOf(r.int("page"), 1) - 1) * size).take(size)
    }

    private fun expiredMatches(r: Req, expire: Long) =
        r.str("expired").isEmpty() || (expire < System.currentTimeMillis()) == (r.str("expired") == "true")

    // ---- the app's own server ----

    private fun params(r: Req): Any {
        val channel = r.str("channel").ifEmpty { refuse("缺少渠道") }
        return json("showAd" to true, "adType" to 3, "channel" to channel, "showWxPay" to false,
            "pixelLevel" to 1, "games" to emptyList<Any>())
    }

    private fun sendSms(r: Req): Any {
        val phone = r.str("phone")
        if (!isPhone(phone)) return ret(400, "手机号码不正确")
        smsCodes[phone] = String.format("%06d", random.nextInt(1000000))
        return ret(200, "验证码已发送")
    }

    private fun login(r: Req): Any {
        val phone = r.str("phone")
        if (r.str("smsCode").isEmpty() || smsCodes[phone] != r.str("smsCode")) refuse("验证码错误")
        smsCodes.remove(phone)
        val user = users.getOrPut(phone) {
            json("userName" to "用户" + phone.takeLast(4), "userId" to phone, "phone" to phone, "coin" to 0f, "vipLevel" to "0")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = phone
        user.addProperty("token", token)
        return user
    }

    private fun taskJson(t: Task) = json("id" to t.id, "deposit" to t.deposit, "amt" to t.amt, "publisher" to t.publisher,
        "detail" to t.detail, "count" to t.count, "finishCount" to t.finishCount, "remindCount" to t.remindCount,
        "status" to 0, "expireTime" to time(t.expire), "createTime" to time(t.created), "ext" to "")

    private fun createTask(r: Req): Any {
        val phone = r.user()
        if (r.int("amt") <= 0 || r.int("count") <= 0 || r.str("detail").isEmpty()) return ret(400, "任务信息不完整")
        val now = System.currentTimeMillis()
        tasks.add(0, Task(nextId++, phone, r.int("amt"), r.int("deposit"), r.str("detail"), r.int("count"), 0,
            r.int("count"), now + 24 * 3600 * 1000L, now))
        return ret(200, "发布成功")
    }

    private fun listTasks(r: Req): Any {
        r.user()
        val found = tasks.filter {
            (r.str("id").isEmpty() || it.id.toString() == r.str("id")) &&
                (r.str("publisher").isEmpty() || it.publisher == r.str("publisher")) && expiredMatches(r, it.expire)
        }
        return ret(200, "成功", "tasks" to page(r, found).map { taskJson(it) })
    }

    private fun takeTask(r: Req): Any {
        val phone = r.user()
        val task = tasks.find { it.id.toString() == r.str("id") } ?: return ret(404, "任务不存在")
        return when {
            task.publisher == phone -> ret(400, "不能接自己的任务")
            task.expire < System.currentTimeMillis() -> ret(400, "任务已过期")
            consumers.any { it.task == task && it.phone == phone } -> ret(400, "已接过该任务")
            task.remindCount <= 0 -> ret(400, "任务已抢完")
            else -> {
                task.remindCount--
                consumers.add(0, Consumer(nextId++, phone, task))
                ret(200, "接单成功")
            }
        }
    }

    private fun consumerPage(r: Req, list: List<Consumer>) = ret(200, "成功", "consumers" to page(r, list).map {
        json("id" to it.id, "phone" to it.phone, "amt" to it.task.amt, "deposit" to it.task.deposit,
            "publisher" to it.task.publisher, "detail" to it.task.detail, "parentId" to it.task.id,
            "expireTime" to time(it.task.expire), "ext" to "", "submit" to it.submit, "status" to it.status)
    })

    private fun listConsumers(r: Req): Any {
        val phone = r.user()
        return consumerPage(r, consumers.filter {
            it.phone == phone && (r.str("taskId").isEmpty() || it.task.id.toString() == r.str("taskId")) &&
                expiredMatches(r, it.task.expire)
        })
    }

    private fun submitConsumer(r: Req): Any {
        val phone = r.user()
        val consumer = consumers.find { it.id.toString() == r.str("id") && it.phone == phone } ?: return ret(404, "订单不存在")
        if (r.str("submit").isEmpty()) return ret(400, "请填写提交信息")
        consumer.submit = r.str("submit")
        consumer.status = 1
        return ret(200, "提交成功")
    }

    private fun checkConsumer(r: Req): Any {
        val phone = r.user()
        val consumer = consumers.find { it.id.toString() == r.str("id") && it.task.publisher == phone } ?: return ret(404, "订单不存在")
        val status = r.int("status")
        if (status != 2 && status != 3) return ret(400, "状态不正确")
        consumer.status = status
        if (status == 3) consumer.task.finishCount++ else consumer.task.remindCount++
        return ret(200, "操作成功")
    }

    private fun suggest(r: Req): Any {
        if (r.str("content").isEmpty()) return ret(400, "请输入内容")
        suggestions.add(r.args)
        return ret(200, "提交成功")
    }

    private fun prepay(r: Req): Any {
        r.user()
        val amount = r.str("amount").toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0 || !isPhone(r.str("phone"))) return ret(400, "订单信息不正确")
        val tradeNo = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (nextId++)
        trades[tradeNo] = json("phone" to r.str("phone"), "amount" to amount.toPlainString(), "paid" to false)
        return ret(200, "下单成功", "tradeNo" to tradeNo,
            "payParams" to "out_trade_no=$tradeNo&total_amount=${amount.toPlainString()}&subject=coin")
    }

    private fun payResult(r: Req): Any {
        r.user()
        val trade = trades[r.str("tradeNo")] ?: return ret(404, "订单不存在")
        val coin = users[trade.get("phone").asString]?.get("coin")?.asFloat ?: 0f
        return ret(200, "未支付", "flag" to trade.get("paid").asBoolean, "coin" to coin)
    }

    // ---- the outside APIs ----

    private fun translate(r: Req): Any {
        val q = r.str("q")
        // Only the presence of these parameters is checked; the public translation API also
        // verifies the sign against the app key and answers a wrong one with its own error code,
        // which never happens here.
        if (listOf("q", "from", "to", "appid", "salt", "sign").any { r.str(it).isEmpty() }) {
            return json("error_code" to 54000, "error_msg" to "PARAM_FROM_TO_OR_Q_EMPTY")
        }
        // An "auto" source is resolved to zh when q holds any ideograph in the basic CJK range and
        // to en otherwise, while the public API detects many languages; "hello 你好" gives zh.
        val from = if (r.str("from") != "auto") r.str("from") else if (Regex("[\\u4e00-\\u9fa5]").containsMatchIn(q)) "zh" else "en"
        return json("from" to from, "to" to r.str("to"), "trans_result" to listOf(json("src" to q, "dst" to q)))
    }

    private fun juhe(result: Any?, code: Int = 0, reason: String = "查询成功") =
        json("error_code" to code, "reason" to reason, "result" to result)

    /** id, name, type, remarks, numbers drawn, highest number, extra numbers, their highest, each prize level's rule. */
    private class Lottery(val id: String, val name: String, val type: String, val remarks: String,
                          val count: Int, val max: Int, val extra: Int, val extraMax: Int, val prizes: String)

    private val LOTTERIES = listOf(
        Lottery("ssq", "双色球", "1", "每周二、四、日开奖", 6, 33, 1, 16, "中6+1 中6+0 中5+1 中5+0或4+1 中4+0或3+1 中2+1或1+1或0+1"),
        Lottery("dlt", "超级大乐透", "2", "每周一、三、六开奖", 5, 35, 2, 12, "中5+2 中5+1 中5+0 中4+2 中4+1 中3+2 中4+0"),
        Lottery("qlc", "七乐彩", "1", "每周一、三、五开奖", 7, 30, 0, 0, "中7 中6+1 中6 中5+1 中5 中4+1 中4"),
        Lottery("fcsd", "福彩3D", "1", "每日开奖", 3, 9, 0, 0, "直选 组选3 组选6"),
        Lottery("pls", "排列3", "2", "每日开奖", 3, 9, 0, 0, "直选 组选3 组选6"),
        Lottery("qxc", "七星彩", "2", "每周二、五、日开奖", 7, 9, 0, 0, "中7 中6 中5 中4 中3 中2")
    )

    /** The prize levels of one draw: winners and amount per level drawn, fewer and larger at the top. */
    private fun prizes(l: Lottery) = l.prizes.split(" ").mapIndexed { i, rule ->
        json("prize_name" to "${"一二三四五六七"[i]}等奖", "prize_require" to rule,
            "prize_num" to random.nextInt(1 shl (2 * i + 1)).toString(),
            "prize_amount" to ((random.nextInt(9) + 1) * Math.pow(10.0, maxOf(1, 6 - i).toDouble())).toLong().toString())
    }

    private fun lotteryType(l: Lottery) =
        json("lottery_id" to l.id, "lottery_name" to l.name, "lottery_type_id" to l.type, "remarks" to l.remarks)

    private fun numbers(count: Int, max: Int): List<String> = if (max < 10) {
        List(count) { random.nextInt(max + 1).toString() }
    } else {
        (1..max).shuffled(random).take(count).sorted().map { String.format("%02d", it) }
    }

    /** The draw asked for by its number, else the latest one; a lottery's first query draws it. */
    private fun queryLottery(r: Req): Any {
        val lottery = LOTTERIES.find { it.id == r.str("lottery_id") } ?: return juhe(null, 22302, "暂不支持该彩票")
        val stored = draws.getOrPut(lottery.id) { ArrayList() }
        // The numbers and the prize table are random, made on a lottery's first query, where the
        // public lottery API returns the official results. Only one draw per lottery ever exists,
        // numbered with the year and 001, so any other lottery_no gets 22304.
        if (stored.isEmpty()) {
            val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
            stored.add(json("lottery_id" to lottery.id, "lottery_name" to lottery.name,
                "lottery_no" to day.substring(0, 4) + "001", "lottery_date" to day,
                "lottery_res" to (numbers(lottery.count, lottery.max) + numbers(lottery.extra, lottery.extraMax)).joinToString(","),
                "lottery_prize" to prizes(lottery)))
        }
        val draw = if (r.str("lottery_no").isEmpty()) stored.last() else stored.find { it.get("lottery_no").asString == r.str("lottery_no") }
        return if (draw != null) juhe(draw) else juhe(null, 22304, "期号不存在")
    }

    private val CARRIERS = mapOf(
        "中国移动" to "134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 195 197 198",
        "中国联通" to "130 131 132 145 155 156 166 167 171 175 176 185 186 196",
        "中国电信" to "133 149 153 162 173 177 180 181 189 190 191 193 199",
        "中国广电" to "192"
    )

    private fun phoneRegion(r: Req): Any {
        val phone = r.str("phone")
        if (!isPhone(phone)) return json("resultcode" to "201", "reason" to "错误的手机号码")
        // The public phone-region API also gives province, city, area code, zip and card type;
        // here those come back empty, and only the carrier is looked up from the first three
        // digits. For 13812345678 the prefix 138 gives 中国移动, and an unlisted prefix gives 未知.
        val company = CARRIERS.entries.find { phone.substring(0, 3) in it.value.split(" ") }?.key ?: "未知"
        return json("resultcode" to "200", "reason" to "Return Successd!", "result" to json("province" to "",
            "city" to "", "areacode" to "", "zip" to "", "company" to company, "card" to ""))
    }

    private val PROVINCES = mapOf(
        "11" to "北京", "12" to "天津", "13" to "河北", "14" to "山西", "15" to "内蒙古", "21" to "辽宁", "22" to "吉林",
        "23" to "黑龙江", "31" to "上海", "32" to "江苏", "33" to "浙江", "34" to "安徽", "35" to "福建", "36" to "江西",
        "37" to "山东", "41" to "河南", "42" to "湖北", "43" to "湖南", "44" to "广东", "45" to "广西", "46" to "海南",
        "50" to "重庆", "51" to "四川", "52" to "贵州", "53" to "云南", "54" to "西藏", "61" to "陕西", "62" to "甘肃",
        "63" to "青海", "64" to "宁夏", "65" to "新疆", "71" to "台湾", "81" to "香港", "82" to "澳门"
    )

    /** Region from the first two digits, birth date and sex from the digits after them. */
    private fun idCard(r: Req): Any {
        val no = r.str("cardno").uppercase()
        val valid = when (no.length) {
            15 -> no.all { it.isDigit() }
            18 -> no.take(17).all { it.isDigit() } &&
                "10X98765432"[no.take(17).mapIndexed { i, c -> (c - '0') * ((1 shl (17 - i)) % 11) }.sum() % 11] == no[17]
            else -> false
        }
        val birth = when (no.length) { 15 -> "19" + no.substring(6, 12); else -> no.substring(6, 14) }
        val date = SimpleDateFormat("yyyyMMdd").apply { isLenient = false }
        if (!valid || PROVINCES[no.take(2)] == null || runCatching { date.parse(birth) }.isFailure) {
            return json("resultcode" to "203", "reason" to "身份证号码不正确")
        }
        val sex = if ((no[if (no.length == 15) 14 else 16] - '0') % 2 == 1) "男" else "女"
        return json("resultcode" to "200", "reason" to "成功的返回", "result" to json("area" to PROVINCES[no.take(2)],
            "sex" to sex, "birthday" to birth.substring(0, 4) + "年" + birth.substring(4, 6) + "月" + birth.substring(6) + "日"))
    }

    /** Code to name and value in yuan: a fixed table, since no rates can be fetched. */
    private val RATES = mapOf("CNY" to ("人民币" to 1.0), "USD" to ("美元" to 7.1), "EUR" to ("欧元" to 7.8),
        "GBP" to ("英镑" to 9.1), "JPY" to ("日元" to 0.048), "HKD" to ("港币" to 0.91))

    private fun exchangeRate(r: Req): Any {
        val from = RATES[r.str("from")] ?: return juhe(null, 10001, "货币代码错误")
        val to = RATES[r.str("to")] ?: return juhe(null, 10001, "货币代码错误")
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        fun rate(f: String, fv: Pair<String, Double>, t: String, tv: Pair<String, Double>) = String.format("%.4f", fv.second / tv.second).let {
            json("currencyF" to f, "currencyF_Name" to fv.first, "currencyT" to t, "currencyT_Name" to tv.first,
                "currencyFD" to "1", "exchange" to it, "result" to it, "updateTime" to now)
        }
        return juhe(listOf(rate(r.str("from"), from, r.str("to"), to), rate(r.str("to"), to, r.str("from"), from)))
    }

    /** The video's address is the link found in the shared text. */
    private fun videoLink(r: Req): Any {
        val link = Regex("https?://\\S+").find(r.str("url"))?.value ?: return json("code" to 400, "msg" to "未找到链接")
        return json("code" to 200, "data" to json("video" to json("bit_rate" to listOf(json("play_addr" to json("url_list" to listOf(link)))))))
    }
}
