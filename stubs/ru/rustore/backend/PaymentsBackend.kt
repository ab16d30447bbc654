// Stands in for the payment backend of the billing client and its payment sheet (the service at BackendUrlProviderImpl's
// https://payments-backend.example:8443/store/mobile/), an outside service that cannot be had here: a local HTTP server
// on this machine answering create purchase (POST purchases), purchases (GET purchases, as {"purchases": [..]}), the invoice
// (GET smartpay/v1/invoices/{invoiceId}, with the user's saved cards unless a test clears userHasSavedCards; their icons under icons/), payment (POST smartpay/v1/invoices/{invoiceId}) and the invoice's status
// (GET .../status), in the shapes of the sheet's decoders (app/response). Answers are computed from the request: a
// purchase's invoice is for the product asked for, its id is the product id and a hash of the request. A payment never
// succeeds unless a test sets paymentsSucceed; an error answer only when a test sets httpErrorStatus or apiErrorCode.
// Invoices list Tinkoff Pay (tinkoff_p) among their ways, as for a merchant that takes it; a Tinkoff Pay payment is
// answered with the bank app's link (TINKOFF_BANK_LINK), which only the bank-app stand-in takes.
// A payment from the phone's account (mobile_b) stands in for the SMS gateway too: it "sends" the number a code computed
// from the request (printed, and read by smsSentTo), and the payment is made only by POST .../{invoiceId}/confirm with it.
// start() points the app at it through the system property BackendUrlProviderImpl reads.
package ru.rustore.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class PaymentsBackend {

    private val server = MockWebServer()
    private val gson = Gson()

    /** Where the card icons are served, known once started (the server's own url() would wait on a shutdown under way). */
    @Volatile
    private var iconsUrl = ""

    /** Purchases made, by invoice id, in order. */
    private val purchases = ConcurrentHashMap<String, JsonObject>()

    /** Invoices paid. */
    private val paid = ConcurrentHashMap.newKeySet<String>()

    /** The last code "sent" to each phone number, and the number each invoice's code went to. */
    private val smsCodes = ConcurrentHashMap<String, String>()
    private val smsNumbers = ConcurrentHashMap<String, String>()

    /** The last SMS code sent, to whichever number. */
    @Volatile
    var lastSmsCode: String? = null
        private set

    /** When set, payments succeed; by default every payment comes back unpaid. */
    @Volatile
    var paymentsSucceed = false

    /** The stand-in user has saved cards unless a test clears this. */
    @Volatile
    var userHasSavedCards = true

    /** When set, every request is answered with this HTTP status and no body. */
    @Volatile
    var httpErrorStatus: Int? = null

    /** When set, every request is answered with HTTP 400 and an error object with this code. */
    @Volatile
    var apiErrorCode: Int? = null

    /** Starts the server on this machine, points BackendUrlProviderImpl at it and returns its base URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start()
        iconsUrl = server.url("/$ICONS").toString()
        return server.url(BASE_PATH).toString().also { System.setProperty(BASE_URL_PROPERTY, it) }
    }

    /** The last SMS code sent to the phone number, as the phone would receive it. */
    fun smsSentTo(phoneNumber: String): String? = smsCodes[phoneNumber]

    fun shutdown() {
        System.clearProperty(BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        // Card icons are plain images, fetched without the pay token.
        if (request.path.orEmpty().startsWith("/$ICONS")) {
            return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(ICON_PNG))
        }
        httpErrorStatus?.let { return MockResponse().setResponseCode(it) }
        apiErrorCode?.let { return error(400, it, "Request refused") }
        // Only the Bearer prefix is checked, and any token after it is taken, while the real
        // payment backend accepts only a valid pay token.
        if (request.getHeader("Authorization")?.startsWith("Bearer ") != true) {
            return error(401, 40100, "No pay token")
        }
        val path = request.path.orEmpty().substringBefore('?').removePrefix(BASE_PATH)
        val body = request.body.readUtf8()
        return when {
            path == "purchases" && request.method == "POST" -> createPurchase(body)
            path == "purchases" && request.method == "GET" ->
                json(JsonObject().apply { add("purchases", JsonArray().apply { purchases.values.forEach(::add) }) })
            path.startsWith(INVOICES) -> invoice(request.method, path.removePrefix(INVOICES), body)
            else -> error(404, 40400, "No such endpoint")
        }
    }

    private fun createPurchase(body: String): MockResponse {
        val productId = parse(body)?.get("productId")?.asString
        val product = PRODUCTS[productId] ?: return error(400, 40001, "Unknown product")
        // The invoice id comes from the product and the request body, so the same body always
        // gives the same id and a repeated purchase replaces the stored one, while the real
        // backend opens a new invoice for each purchase.
        val invoiceId = "$productId.${sha256(body).take(12)}"
        val purchase = JsonObject().apply {
            addProperty("purchaseId", "purchase.${sha256(invoiceId).take(12)}")
            addProperty("invoiceId", invoiceId)
            addProperty("productId", productId)
            addProperty("productType", "SUBSCRIPTION")
            addProperty("priceLabel", product.first)
            addProperty("price", product.second)
            addProperty("currency", "RUB")
            addProperty("quantity", 1)
            addProperty("state", "INVOICE_CREATED")
        }
        purchases[invoiceId] = purchase
        return json(purchase)
    }

    private fun invoice(method: String?, rest: String, body: String): MockResponse {
        val invoiceId = rest.removeSuffix("/status").removeSuffix("/confirm")
        val productId = invoiceId.substringBeforeLast('.', "")
        val product = PRODUCTS[productId] ?: return error(404, 40401, "No such invoice")
        val status = if (invoiceId in paid) "paid" else "created"
        return when {
            rest.endsWith("/status") -> json(JsonObject().apply {
                addProperty("invoiceId", invoiceId)
                addProperty("status", status)
            })
            method == "GET" -> json(JsonObject().apply {
                addProperty("invoiceId", invoiceId)
                addProperty("status", status)
                addProperty("title", product.third)
                addProperty("amount", product.first)
                addProperty("payable", status != "paid")
                add("paymentWays", JsonArray().apply { add("card"); add("sbp"); add("mobile_b"); add("new"); add("tinkoff_p") })
                addProperty("cardAction", "pay")
                add("cards", savedCards())
            })
            rest.endsWith("/confirm") -> confirm(invoiceId, body)
            else -> pay(invoiceId, body)
        }
    }

    /** The user's saved cards, listed with every invoice; their icons are served by this stand-in. */
    private fun savedCards(): JsonArray = JsonArray().apply {
        SAVED_CARDS.takeIf { userHasSavedCards }.orEmpty().forEach { (id, name, description) ->
            add(JsonObject().apply {
                addProperty("id", id)
                addProperty("name", name)
                addProperty("description", description)
                addProperty("iconUrl", "$iconsUrl$id.png")
            })
        }
    }

    private fun pay(invoiceId: String, body: String): MockResponse {
        val items = parse(body)?.getAsJsonArray("paymentRequestItems")
        if (items == null || items.isEmpty) {
            return error(400, 40002, "No payment way")
        }
        val phone = items.map { it.asJsonObject }.firstOrNull { it.get("key")?.asString == "mobile_b" }?.get("value")?.asString
        if (phone != null) {
            val code = "%06d".format(java.math.BigInteger(sha256("$invoiceId$phone${System.nanoTime()}"), 16).mod(1_000_000.toBigInteger()))
            smsCodes[phone] = code
            lastSmsCode = code
            smsNumbers[invoiceId] = phone
            println("SMS to $phone: $code")
            return json(JsonObject().apply {
                addProperty("invoiceId", invoiceId)
                addProperty("status", "unpaid")
            })
        }
        return paid(invoiceId, items)
    }

    /** A payment from the phone's account is made once the code sent for the invoice comes back. */
    private fun confirm(invoiceId: String, body: String): MockResponse {
        val code = parse(body)?.get("code")?.asString
        if (code == null || code != smsNumbers[invoiceId]?.let(smsCodes::get)) {
            return error(400, 40003, "Wrong code")
        }
        paid(invoiceId, JsonArray())
        return json(JsonObject().apply {
            addProperty("invoiceId", invoiceId)
            addProperty("action", "confirmed")
        })
    }

    /** Records a payment: paid only while paymentsSucceed is set. */
    private fun paid(invoiceId: String, items: JsonArray): MockResponse {
        if (paymentsSucceed) {
            paid += invoiceId
            purchases[invoiceId]?.addProperty("state", "PAID")
        }
        return json(JsonObject().apply {
            addProperty("invoiceId", invoiceId)
            addProperty("status", if (paymentsSucceed) "paid" else "unpaid")
            // Tinkoff Pay is finished in the bank's app: the answer is the link that opens it there.
            if (items.any { it.asJsonObject.get("key")?.asString == "tinkoff_p" }) {
                addProperty("formUrl", "$TINKOFF_BANK_LINK?invoiceId=$invoiceId")
            }
        })
    }

    private fun parse(body: String): JsonObject? =
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()

    private fun json(value: Any): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

    private fun error(status: Int, code: Int, message: String): MockResponse {
        val error = JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        }
        return json(JsonObject().apply { add("error", error) }).setResponseCode(status)
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /** The setting BackendUrlProviderImpl reads its address from. */
        const val BASE_URL_PROPERTY = "rustore.paymentsBackendUrl"

        /** The link a Tinkoff Pay payment is finished by: the bank app's stand-in (stubs/bank) takes it. */
        const val TINKOFF_BANK_LINK = "tinkoffbank-standin://pay"

        private const val BASE_PATH = "/store/mobile/"
        private const val INVOICES = "smartpay/v1/invoices/"

        private const val ICONS = "icons/"

        /** The stand-in user's saved cards: id, name, description. */
        val SAVED_CARDS = listOf(
            Triple("card-1", "Visa •• 4242", "Expires 12/29"),
            Triple("card-2", "Mir •• 1234", "Expires 03/28"),
        )

        /** A 1x1 PNG, the icon of every card. */
        private val ICON_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )

        /** The stand-in's own products: price label, price in kopecks, title. */
        private val PRODUCTS = mapOf(
            "subscription_100" to Triple("99 ₽", 9900, "100 requests a day"),
            "subscription_500" to Triple("299 ₽", 29900, "500 requests a day"),
            "subscription_test1" to Triple("1 ₽", 100, "Test subscription"),
        )
    }
}
