// Stand-in for the app's backend server: one HTTP server on this machine (OkHttp's MockWebServer) that answers every
// ApiService endpoint from the request and what it holds in memory.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import constants.ApiConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Start with [start] (it points ApiConstants at this server), stop with [shutdown]. Each endpoint is a handler from the
 * request's JSON body to the JSON answer, registered with [on] under the last segment of its path. To add endpoints,
 * add another `init { on("path") { body -> ... } }` block at the end of the class.
 */
class StubBackend {

    class User(val id: String, val firstName: String, val mobile: String, val email: String) {
        var wallet = 0
        val notifications = mutableMapOf(
            "notification_status" to 1, "notification_result" to 1, "notification_other" to 1,
            "notification_galidisswar" to 1
        )
    }

    class FundRequest(val id: String, val userId: String, val amount: Int, val reference: String, val date: String) {
        /** "0" pending, "1" accepted, "2" rejected. */
        var status = "0"
    }

    class Bet(val userId: String, val gameId: String, val session: String, val type: String, val number: String,
              val amount: Int, val date: String)

    class Order(val id: String, val userId: String, val amountDue: Int) {
        var status = "created"
    }

    val server = MockWebServer()
    val users = ConcurrentHashMap<String, User>()
    /** The OTP last sent to each mobile number: it goes to the phone only (a test reads it here), never into an answer. */
    val otpSent = ConcurrentHashMap<String, String>()
    /** The mobile numbers whose last OTP was typed back to verify_otp; only these can sign up. */
    val otpVerified = ConcurrentHashMap.newKeySet<String>()
    val fundRequests = CopyOnWriteArrayList<FundRequest>()
    val bets = CopyOnWriteArrayList<Bet>()
    val orders = ConcurrentHashMap<String, Order>()
    /** The admin's payment details that top-ups go to; each map is one entry of "bank_details". */
    val bankDetails = CopyOnWriteArrayList<Map<String, String>>()
    var minDeposit = 100
    var maxDeposit = 50000
    var minBid = 10
    var maxBid = 10000

    private val handlers = ConcurrentHashMap<String, (JsonObject) -> Any>()
    private val ids = AtomicInteger(1000)
    private val random = SecureRandom()
    private val gson = Gson()

    fun on(path: String, handler: (JsonObject) -> Any) {
        handlers[path] = handler
    }

    fun start(): StubBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.pathSegments?.lastOrNull { it.isNotEmpty() } ?: ""
                val handler = handlers[path] ?: return MockResponse().setResponseCode(404)
                val text = request.body.clone().readUtf8()
                val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(handler(body)))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(ApiConstants.BASE_URL_PROPERTY, url())
        return this
    }

    fun url(): String = server.url("/").toString()

    fun shutdown() {
        System.clearProperty(ApiConstants.BASE_URL_PROPERTY)
        server.shutdown()
    }

    /** The admin's decision on a fund request: accepting it credits the user's wallet. */
    fun settleFundRequest(id: String, accepted: Boolean) {
        val request = fundRequests.first { it.id == id && it.status == "0" }
        request.status = if (accepted) "1" else "2"
        if (accepted) users.values.first { it.id == request.userId }.wallet += request.amount
    }

    fun userById(id: String?): User? = users.values.firstOrNull { it.id == id }

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun answer(status: Boolean, msg: String, vararg more: Pair<String, Any?>) =
        mapOf<String, Any?>("status" to status, "msg" to msg) + more

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun newOtp(mobile: String): String {
        val otp = (1000 + random.nextInt(9000)).toString()
        otpSent[mobile] = otp
        otpVerified.remove(mobile)
        return otp
    }

    init {
        on("send_otp") { body ->
            val mobile = body.str("mobile")
            when {
                mobile.length != 10 || !mobile.all { it.isDigit() } -> answer(false, "Enter a valid mobile number")
                users.containsKey(mobile) -> answer(false, "Mobile number already registered")
                else -> {
                    newOtp(mobile)
                    answer(true, "OTP sent to $mobile")
                }
            }
        }
        on("resend_otp") { body ->
            val mobile = body.str("mobile")
            if (!otpSent.containsKey(mobile)) answer(false, "No OTP was sent to $mobile")
            else {
                newOtp(mobile)
                answer(true, "OTP sent again to $mobile")
            }
        }
        on("verify_otp") { body ->
            val mobile = body.str("mobile")
            val otp = body.str("otp")
            when {
                !otpSent.containsKey(mobile) -> answer(false, "No OTP was sent to $mobile")
                otp.isEmpty() || otp != otpSent[mobile] -> answer(false, "Wrong OTP")
                else -> {
                    otpVerified.add(mobile)
                    answer(true, "OTP verified", "otp" to otp)
                }
            }
        }
        on("sign_up") { body ->
            val mobile = body.str("mobile")
            when {
                users.containsKey(mobile) -> answer(false, "Mobile number already registered", "user_id" to null)
                !otpSent.containsKey(mobile) -> answer(false, "No OTP was sent to $mobile", "user_id" to null)
                mobile !in otpVerified -> answer(false, "Mobile number not verified", "user_id" to null)
                else -> {
                    otpSent.remove(mobile)
                    otpVerified.remove(mobile)
                    val user = User(ids.incrementAndGet().toString(), body.str("first_name"), mobile, body.str("email"))
                    users[mobile] = user
                    answer(true, "Registered", "user_id" to user.id)
                }
            }
        }
        on("notification_settings") { body ->
            val user = userById(body.str("user_id"))
            if (user == null) answer(false, "Unknown user")
            else {
                for (key in user.notifications.keys) {
                    if (body.has(key)) user.notifications[key] = body.get(key).asInt
                }
                answer(true, "Notification settings updated")
            }
        }
        on("admin_bank_details") { _ ->
            answer(bankDetails.isNotEmpty(), if (bankDetails.isEmpty()) "No payment details" else "Payment details",
                "bank_details" to bankDetails.toList())
        }
        on("add_money_via_upi") { body ->
            val user = userById(body.str("user_id"))
            val amount = body.str("amount").toIntOrNull()
            when {
                user == null -> answer(false, "Unknown user")
                body.str("status") != "success" -> answer(false, "Payment not completed")
                amount == null || amount < minDeposit || amount > maxDeposit ->
                    answer(false, "Amount must be between $minDeposit and $maxDeposit")
                else -> {
                    val request = FundRequest(ids.incrementAndGet().toString(), user.id, amount,
                        body.str("transaction_id"), today())
                    fundRequests.add(request)
                    answer(true, "Fund request ${request.id} received")
                }
            }
        }
        on("last_fund_request_detail") { body ->
            val userId = body.str("user_id")
            val known = userById(userId) != null
            mapOf("status" to known, "min_amt" to minDeposit.toString(), "max_amt" to maxDeposit.toString(),
                "last_req_detail" to fundRequests.filter { it.userId == userId }.takeLast(1).map {
                    mapOf("fund_request_id" to it.id, "request_amount" to it.amount.toString(),
                        "request_number" to it.reference, "request_status" to it.status, "insert_date" to it.date)
                })
        }
        on("pay_from_upi") { body ->
            val user = users[body.str("user_mobile")]
            val amount = body.str("amount").toIntOrNull()
            if (user == null || amount == null || amount <= 0) {
                mapOf("success" to false, "message" to "Payment could not be created", "data" to null)
            } else {
                val txn = "TXN" + ids.incrementAndGet()
                fundRequests.add(FundRequest(txn, user.id, amount, txn, today()))
                mapOf("success" to true, "message" to "Payment created", "data" to mapOf(
                    "paymentLink" to url() + "pay/" + txn, "queryUrl" to url() + "pay_status/" + txn, "txnId" to txn))
            }
        }
        on("place_order") { body ->
            val user = userById(body.str("user_id"))
            val amount = body.str("amount").toIntOrNull()
            if (user == null || amount == null || amount <= 0) {
                mapOf("id" to "", "status" to "failed", "currency" to "INR", "amount_due" to 0)
            } else {
                val order = Order("order_" + ids.incrementAndGet(), user.id, amount * 100)
                orders[order.id] = order
                mapOf("id" to order.id, "status" to order.status, "currency" to "INR", "amount_due" to order.amountDue)
            }
        }
        on("current_date") { body ->
            val user = userById(body.str("user_id"))
            answer(user != null, if (user == null) "Unknown user" else "OK", "date" to today(),
                "min_bid_amount" to minBid, "max_bid_amount" to maxBid, "wallet_amount" to (user?.wallet ?: 0))
        }
        on("submit_bid") { body ->
            val result = body.getAsJsonObject("new_result") ?: JsonObject()
            val user = userById(result.str("session"))
            val items = result.getAsJsonArray("result")?.map { it.asJsonObject } ?: emptyList()
            val total = items.sumOf { it.str("amount").toIntOrNull() ?: 0 }
            when {
                user == null -> answer(false, "Unknown user")
                items.isEmpty() -> answer(false, "No bets")
                items.any { (it.str("amount").toIntOrNull() ?: 0) !in minBid..maxBid } ->
                    answer(false, "Each bet must be between $minBid and $maxBid points")
                total > user.wallet -> answer(false, "Insufficient balance")
                else -> {
                    user.wallet -= total
                    items.forEach {
                        bets.add(Bet(user.id, result.str("game_id"), it.str("session").ifEmpty { result.str("mode") }, it.str("type"),
                            it.str("number"), it.str("amount").toInt(), result.str("date")))
                    }
                    answer(true, "Bid placed", "wallet_amount" to user.wallet)
                }
            }
        }
    }

    /** The add-point screens' instructions and the number their WhatsApp and payment notes name. */
    var pointInstructions = "Pay to the details shown; points are added once the payment is confirmed."
    var paymentNumber = "9000000000"

    init {
        on("point_info") { _ ->
            mapOf("info" to mapOf("minPoints" to minDeposit.toString(), "maxPoints" to maxDeposit.toString(),
                "description" to pointInstructions, "number" to paymentNumber), "message" to "Point info")
        }
        // a gateway order for the smallest top-up (the request names no amount); unknown users get no answer
        on("create_order") { body ->
            val user = userById(body.str("user_id")) ?: error("Unknown user")
            val order = Order("order_" + ids.incrementAndGet(), user.id, minDeposit * 100)
            orders[order.id] = order
            mapOf("info" to mapOf("order_details" to mapOf("id" to order.id, "amount_due" to order.amountDue),
                "payment_details" to mapOf("name" to "Wallet top-up", "currency" to "INR")))
        }
        // a payment reported for one of the user's open orders becomes a pending fund request
        on("add_money") { body ->
            // a pay-from-UPI report names the payment pay_from_upi recorded; it stays pending until settled
            if (body.str("type") == "payfromupi") {
                val request = fundRequests.firstOrNull { it.id == body.str("reference_id") && it.userId == body.str("user_id") }
                return@on if (request == null) mapOf("error" to mapOf("status" to 1, "message" to "Unknown payment"))
                else mapOf("success" to mapOf("status" to 1, "message" to "Fund request ${request.id} received"))
            }
            val user = userById(body.str("user_id"))
            val amount = body.str("amount").toIntOrNull()
            val order = orders[body.str("reference_id")]
            val refused = when {
                user == null -> "Unknown user"
                order == null || order.userId != user.id -> "Unknown order"
                order.status != "created" -> "Order already paid"
                body.str("status") != "success" -> "Payment not completed"
                amount == null || amount < minDeposit || amount > maxDeposit ->
                    "Amount must be between $minDeposit and $maxDeposit"
                else -> null
            }
            if (refused != null) {
                mapOf("error" to mapOf("status" to 1, "message" to refused))
            } else {
                order!!.status = "paid"
                val request = FundRequest(ids.incrementAndGet().toString(), user!!.id, amount!!,
                    body.str("transaction_id"), today())
                fundRequests.add(request)
                mapOf("success" to mapOf("status" to 1, "message" to "Fund request ${request.id} received"))
            }
        }
    }
}
