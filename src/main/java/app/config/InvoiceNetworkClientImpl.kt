/*
 * Implements the invoice API client. Each call logs, builds a path under smartpay/v1/invoices and
 * hands it to the shared NetworkClient with an InvoiceApiCaller, whose case number picks how the
 * reply is decoded: 0 for an invoice, 3 for a payment, 4 for an action and 5 for a status. Payment
 * requests carry a JSON body made from three parts: device details from getDeviceInfo, optional
 * payer info from stored merchant settings, and items built from the payment method. The json
 * field is also read by InvoiceApiCaller for decoding, so both sides share one configuration.
 */
package app.config

import android.os.Build
import app.device.DeviceInfo
import chat.ui.screens.PaymentData
import app.extensions.debug
import app.extensions.toPairs
import app.invoice.InvoiceNetworkClient
import app.network.NetworkClient
import app.payment.ApiTarget
import app.payment.App2SbolPayment
import app.payment.CardPayment
import app.payment.LoyaltyItem
import app.payment.LoyaltyPayment
import app.payment.MobilePayment
import app.payment.NewCardPayment
import app.payment.PaymentMethod
import app.payment.PaymentMethodItemType
import app.payment.SbpPayment
import app.payment.TinkoffPayment
import app.provider.DeviceInfoProvider
import app.request.InvoiceRequest
import app.request.PayerInfo
import app.request.PaymentMethodType
import app.request.PaymentRequestItem
import encoding.PaymentRequestBodyEncoder
import java.util.UUID
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import log.LoggerFactory

internal class InvoiceNetworkClientImpl(
    private val invoiceUrlPathProvider: FourDigitPattern,
    private val networkClient: NetworkClient,
    private val infoProvider: DeviceInfoProvider,
    private val paymentRequestBodyEncoder: PaymentRequestBodyEncoder,
    internal val json: Json,
    loggerFactory: LoggerFactory
) : InvoiceNetworkClient {

    private val logger = loggerFactory.get("InvoiceNetworkClientImpl")

    /**
     * Each device field prefers the override in infoProvider.config and falls back to build info
     * or android.os.Build when the config or that field is null. The user, email, light-mode and
     * app-version fields have no fallback, so they stay null without config.
     */
    override fun getDeviceInfo(): DeviceInfo {
        val buildWrapper = infoProvider.config
        val sdkVersion = buildWrapper?.sdkVersion ?: infoProvider.buildInfo.sdkVersion
        val osVersion = buildWrapper?.osVersion ?: Build.VERSION.RELEASE
        val deviceModel = buildWrapper?.deviceModel ?: Build.MODEL
        val deviceManufacturer = buildWrapper?.deviceManufacturer ?: Build.MANUFACTURER

        val settings = infoProvider.preferences.sharedPreferences
        // A device id is generated once and stored for later requests.
        val deviceId = with(settings) {
            // Reads and writes use the same "device_id" key. If the two keys differed, a new id
            // would be issued on every call.
            getString("device_id", null) ?: UUID.randomUUID().toString()
                .also { edit().putString("device_id", it).apply() }
        }

        val userId = buildWrapper?.userId
        val userEmail = buildWrapper?.userEmail
        val isLightModeEnabled = buildWrapper?.isLightModeEnabled
        val appVersion = buildWrapper?.appVersion

        return DeviceInfo(
            sdkVersion = sdkVersion,
            osVersion = osVersion,
            deviceModel = deviceModel,
            deviceManufacturer = deviceManufacturer,
            deviceId = deviceId,
            userId = userId,
            userEmail = userEmail,
            isLightModeEnabled = isLightModeEnabled,
            appVersion = appVersion
        )
    }

    /**
     * Case 0 makes the caller decode an InvoiceResponse into an Invoice.
     */
    override suspend fun getInvoice(invoiceId: String): Any? {
        logger.debug { "getInvoice. invoiceId: $invoiceId" }
        return networkClient.get(
            apiUrl = "smartpay/v1/invoices/$invoiceId",
            apiTarget = ApiTarget.INVOICE,
            requestExecutor = InvoiceApiCaller(this, 0)
        )
    }

    /**
     * Case 5 makes the caller decode an InvoiceStatusResponse into an InvoiceStatus.
     */
    override suspend fun getInvoiceStatus(invoiceId: String): Any? {
        logger.debug { "getInvoiceStatus. invoiceId: $invoiceId" }
        return networkClient.get(
            apiUrl = "smartpay/v1/invoices/$invoiceId/status",
            apiTarget = ApiTarget.INVOICE,
            requestExecutor = InvoiceApiCaller(this, 5)
        )
    }

    /**
     * The body is a one-entry JSON object. A null token is still written as a map value, giving
     * {"paymentScopedToken":null}.
     */
    override suspend fun executeInvoice(invoiceId: String, paymentScopedToken: Long?): Any? {
        logger.debug { "executeInvoice. invoiceId: $invoiceId" }
        return invoiceAction(invoiceId, "execute", json.encodeToString(mapOf("paymentScopedToken" to paymentScopedToken)))
    }

    override suspend fun confirmPayment(invoiceId: String, paymentData: PaymentData?): Any? {
        logger.debug { "confirmPayment. invoiceId: $invoiceId" }
        // A null paymentData encodes as the JSON literal null, so the posted body is then just the
        // text null.
        return invoiceAction(invoiceId, "confirm", json.encodeToString(paymentData))
    }

    /**
     * Case 4 makes the caller decode an InvoiceActionResponse into an InvoiceActionResult.
     */
    private suspend fun invoiceAction(invoiceId: String, action: String, body: String): Any? = networkClient.post(
        apiUrl = "smartpay/v1/invoices/$invoiceId/$action",
        apiTarget = ApiTarget.INVOICE,
        requestParams = body,
        requestExecutor = InvoiceApiCaller(this, 4)
    )

    override suspend fun sendPayment(invoiceId: String, paymentMethod: PaymentMethod): Any? {
        logger.debug { "sendPayment. invoiceId: $invoiceId, paymentMethod: $paymentMethod" }
        val invoiceInfoApiUrl = "smartpay/v1/invoices/$invoiceId"
        // Posts to the same path that getInvoice reads. The body from getBody makes it a payment,
        // and case 3 decodes the reply as a PaymentResponse.
        return networkClient.post(
            apiUrl = invoiceInfoApiUrl,
            apiTarget = ApiTarget.INVOICE,
            requestParams = getBody(invoiceId, paymentMethod),
            requestExecutor = InvoiceApiCaller(this, 3)
        )
    }

    /**
     * Builds the JSON text for sendPayment. Device info, payer info and the payment items are
     * assembled into one InvoiceRequest, which is then encoded with the encoder's json rather than
     * this client's json field.
     */
    private suspend fun getBody(invoiceId: String, paymentMethod: PaymentMethod): String {
        val deviceInfo = getDeviceInfo()
        val encoder = paymentRequestBodyEncoder
        val merchantUserId = encoder.merchantInfoPrefs.read()?.optString("custom_user_uid")
        // The merchant settings are read twice. The == true turns a null read or a missing flag
        // into false, which leaves payerInfo null.
        val isLightModeEnabled = encoder.merchantInfoPrefs.read()?.optBoolean("is_light_mode_enabled") == true
        // The merchant's user id is only sent in light mode.
        val payerInfo = merchantUserId?.takeIf { isLightModeEnabled }?.let { userId ->
            PayerInfo(userId)
        }
        // The DeviceInfo is flattened through toPairs into a map, so its fields travel as plain
        // key-value entries.
        val data = deviceInfo.toPairs().toMap()
        // The when is used as a value, so it must cover every PaymentMethod subtype; adding a
        // subtype without a branch here stops compilation. Most branches send one PAYMENT item
        // whose value is "0" when the method carries no id of its own.
        val payments = when (paymentMethod) {
            is CardPayment -> {
                listOf<PaymentRequestItem>(
                    PaymentRequestItem(
                        type = PaymentMethodType.PAYMENT,
                        key = "card",
                        value = paymentMethod.cardId
                    )
                )
            }

            is App2SbolPayment -> {
                listOf<PaymentRequestItem>(
                    PaymentRequestItem(
                        type = PaymentMethodType.PAYMENT,
                        key = "app2sbol",
                        value = "0"
                    )
                )
            }

            is NewCardPayment -> {
                listOf<PaymentRequestItem>(
                    PaymentRequestItem(
                        type = PaymentMethodType.PAYMENT,
                        key = "new",
                        value = "0"
                    )
                ).let { l ->
                    if (paymentMethod.bindCard) {
                        // With bindCard true, the list gains a BINDING item, giving [PAYMENT
                        // new=0, BINDING add=0]. Otherwise it holds only the first item.
                        l + PaymentRequestItem(
                            type = PaymentMethodType.BINDING,
                            key = "add",
                            value = "0"
                        )
                    } else l
                }
            }

            is LoyaltyPayment -> {
                // Each loyalty item becomes one request item that keeps its key and value; only
                // its type is translated, and AccountLinking maps to plain PAYMENT. An empty items
                // list yields no payment items at all.
                paymentMethod.items.map { item: LoyaltyItem ->
                    PaymentRequestItem(
                        type = when (item.type) {
                            PaymentMethodItemType.AccountLinking -> PaymentMethodType.PAYMENT
                            PaymentMethodItemType.LoyaltyPoints -> PaymentMethodType.PAYMENT_LOYALTY_POINTS
                            PaymentMethodItemType.PreparePayment -> PaymentMethodType.PREPARE_PAYMENT
                            PaymentMethodItemType.RecurrentLoyaltyPoints -> PaymentMethodType.RECURRENT_LOYALTY_POINTS
                        },
                        key = item.key,
                        value = item.value
                    )
                }
            }

            is SbpPayment -> {
                listOf<PaymentRequestItem>(
                    PaymentRequestItem(
                        type = PaymentMethodType.PAYMENT,
                        key = "sbp",
                        value = "0"
                    )
                )
            }

            is MobilePayment -> {
                // Unlike the fixed "0" values, the mobile branch sends the phone number as the
                // item value.
                listOf<PaymentRequestItem>(
                    PaymentRequestItem(
                        type = PaymentMethodType.PAYMENT,
                        key = "mobile_b",
                        value = paymentMethod.phoneNumber
                    )
                )
            }

            is TinkoffPayment -> {
                listOf<PaymentRequestItem>(
                    PaymentRequestItem(
                        type = PaymentMethodType.PAYMENT,
                        key = "tinkoff_p",
                        value = "0"
                    )
                )
            }
        }
        // Method-specific extras are filled through as? casts, so each is null unless
        // paymentMethod is that subtype. For example, a CardPayment sends all four as null.
        return InvoiceRequest(
            payerInfo = payerInfo,
            deviceInfo = data,
            paymentRequestItems = payments,
            m2BankPaySignature = (paymentMethod as? App2SbolPayment)?.signature,
            binId = (paymentMethod as? SbpPayment)?.binId,
            tinkoffToken = (paymentMethod as? TinkoffPayment)?.token,
            tinkoffSessionId = (paymentMethod as? TinkoffPayment)?.sessionId
        ).let { encoder.json.encodeToString(it) }
    }
}
