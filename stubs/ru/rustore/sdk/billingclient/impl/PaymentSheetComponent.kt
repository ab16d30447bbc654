// Stand-in for the embedded payment sheet's dependency component (the payment SDK's DI graph, which issues 7-9 bring
// into the build). It holds what the billing client gives the payment sheet (pay tokens, client info, theme, device
// info, logging) and hands RuStoreDeeplinkHandlerInternal the sheet's own flow handler (app/welritec/di
// PaymentFlowHandlerImpl), which makes a return link's details the sheet's flow command and opens the sheet as a
// purchase does. The sheet's flow state is the app's own payment/flow StateManagerImpl with its FinishCodeReceiverImpl.
// The sheet's network client (app/network/RequestClient) and invoice client (app/config/InvoiceNetworkClientImpl) are
// made by the sheet's own app/billing2/ServiceFactory (cases 5 and default).
// Create purchase and purchases go through that network client too, their answers decoded by the billing client's app/billing/BillingServiceCaller (kinds 1 and 2) with
// an app.json.JsonParser, as the billing client's missing use cases would call them.
package ru.rustore.sdk.billingclient.impl

import android.content.Context
import analytics.AnalyticsSinkImpl
import app.billing.BillingOwner
import app.invoice.InvoiceHolder
import app.invoice.InvoicePaymentInteractor
import app.payment.MultiTaskRunner
import app.sms.SmsConstraints
import billing.BillingConfig
import confirmation.SmsSettings
import app.payment.selector.PaymentMethodSelector
import java.security.cert.Certificate
import payment.flow2.PollingParamsProvider
import polling.LongPollingParams
import security.CertificateValidator
import ta.CertificateLoader
import app.billing2.ServiceFactory
import app.billing.BillingServiceCaller
import app.billing.result.PurchaseResult
import app.config.FourDigitPattern
import app.config.InvoiceNetworkClientImpl
import app.device.OverridableDeviceInfo
import app.json.JsonParser
import app.json.JsonSettings
import app.network.ConfigHolder
import app.network.NetworkStateChecker
import app.network.RequestClient
import app.network.TokenWatcher
import app.payment.ApiTarget
import app.provider.BuildInfo
import app.provider.DeviceInfoProvider
import app.provider.SdkPreferences
import config.PaylibConfig
import encoding.MerchantInfoPrefs
import encoding.PaymentRequestBodyEncoder
import features.FeatureFlags
import http.NetworkRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import platform.AndroidNetworkDetector
import requests.RequestFactory
import ru.rustore.sdk.billingclient.provider.BackendUrlProviderImpl
import app.welritec.di.PaymentFlowHandlerImpl
import d8.PaymentFlowHandler
import d8.WelritecComponent
import deviceinfo.DeviceInfo
import logging.LogcatLoggerFactory
import appconfig.AppConfig
import config.PaymentConfig
import config.ConfigDependencies
import deps.NativeDependencies
import deps.SheetConfig
import details.InvoiceDetails
import dispatchers.CoroutineDispatchers
import external.ExternalDependencies
import host.HostDependencies
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import payment.flow.FinishCodeReceiverImpl
import payment.flow.LoggerHolder
import payment.flow.PurchaseFlowArgs
import payment.flow.StartedPurchaseState
import purchase.PurchaseCreator
import tracking.EventTracker
import walletimpl.CardsHolderImpl
import payment.flow.StateManagerImpl
import payment.flow.WelritecResultResolver
import ru.rustore.sdk.billingclient.data.PayTokenProvider
import ru.rustore.sdk.billingclient.presentation.WelritecNativeThemeAdapter
import ru.rustore.sdk.billingclient.provider.ClientInfoProviderImpl
import ru.rustore.sdk.billingclient.provider.WelritecTokenProviderImpl
import ru.rustore.sdk.billingclient.provider.logger.ExternalPaymentLoggerFactory
import ru.rustore.sdk.billingclient.provider.logger.internal.InternalRuStorePaymentLoggerFactory

internal class PaymentSheetComponent(
    private val context: Context,
    applicationId: String,
    loggerFactory: Any?,
) : WelritecComponent {

    val tokenProvider = WelritecTokenProviderImpl(PayTokenProvider(), context, applicationId)

    val clientInfoProvider = ClientInfoProviderImpl(context.packageName)

    /** The app gives no theme, so the sheet follows the system. */
    val themeModeProvider = WelritecNativeThemeAdapter(null)

    /** The app overrides no device facts. */
    val deviceInfo = OverridableDeviceInfo(NoOverrides)

    val paymentLoggerFactory = (loggerFactory as? ExternalPaymentLoggerFactory)?.let(::InternalRuStorePaymentLoggerFactory)

    /** The payment sheet's logger factory: each component logs to logcat under its tag. */
    val sheetLoggerFactory = LogcatLoggerFactory()

    /** The payment sheet's flow state. */
    val sheetStateManager = StateManagerImpl(sheetLoggerFactory)

    /** Turns how the sheet ended into the flow's result (its pendingResult) and clears the state. */
    val finishCodeReceiver =
        FinishCodeReceiverImpl(sheetStateManager, WelritecResultResolver(sheetStateManager), sheetLoggerFactory)

    /** The sheet's own preferences (the device id, the merchant's info). */
    private val sheetPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val json = Json(builderAction = JsonSettings)

    /** The sheet's client of the payment backend, made by the sheet's ServiceFactory (case 5). */
    val networkClient = AndroidNetworkDetector(context).let { detector ->
        ServiceFactory(
            nd.a_2 { NetworkRequest() },
            nd.a_2 { TokenWatcher(tokenProvider, sheetLoggerFactory) },
            nd.a_2 { BackendUrlProviderImpl() },
            nd.a_2 { NetworkStateChecker(detector, detector) },
            nd.a_2 { RequestFactory(FeatureFlags(), sheetLoggerFactory) },
            nd.a_2 { ConfigHolder(PaylibConfig()) },
            5,
        ).get() as RequestClient
    }

    /** The sheet's client of the invoice API, made by the sheet's ServiceFactory (its default case). */
    val invoiceClient = ServiceFactory(
        nd.a_2 { FourDigitPattern() },
        nd.a_2 { networkClient },
        nd.a_2 { DeviceInfoProvider(null, BuildInfo(deviceInfo), SdkPreferences(sheetPreferences)) },
        nd.a_2 { PaymentRequestBodyEncoder(MerchantInfoPrefs(sheetPreferences), json) },
        nd.a_2 { json },
        nd.a_2 { sheetLoggerFactory },
        INVOICE_CLIENT,
    ).get() as InvoiceNetworkClientImpl

    /** What the billing client decodes the payment backend's purchase answers with. */
    val billingOwner = object : BillingOwner {
        override val parser: Any = JsonParser(json)
    }

    /** Creates a purchase of the product (POST purchases): a PurchaseResult. */
    suspend fun createPurchase(productId: String): Any? = networkClient.post(
        apiUrl = "purchases",
        apiTarget = ApiTarget.INVOICE,
        requestParams = JsonObject(mapOf("productId" to JsonPrimitive(productId))).toString(),
        requestExecutor = BillingServiceCaller(billingOwner, 1),
    )

    /** The user's purchases (GET purchases): a PurchasesResult. */
    suspend fun getPurchases(): Any? =
        networkClient.get(apiUrl = "purchases", apiTarget = ApiTarget.INVOICE, requestExecutor = BillingServiceCaller(billingOwner, 2))

    /** The host's purchase creation the sheet's loading screen calls (POST purchases): the invoice it was given. */
    private val purchaseCreator = PurchaseCreator { productId, _, _, _ ->
        val purchase = createPurchase(productId) as PurchaseResult
        InvoiceDetails(purchase.invoiceId, purchase.purchaseId)
    }

    /** The invoice the sheet's screens read. */
    val invoiceHolder: Any by lazy { SheetInvoiceHolder.create(invoiceClient, cardsHolder, sheetLoggerFactory) }

    /** The user's saved cards, as the invoice holder fills them from the invoice. */
    private val cardsHolder = CardsHolderImpl()

    /** The payment method the sheet's ways choose, and what pays with it. */
    private val methodSelector = PaymentMethodSelector(sheetLoggerFactory)

    private val paymentInteractor by lazy {
        // The payment itself is the sheet's BillingSuspend (ServiceFactory 0); the host sets no client config or settings.
        val billing = ServiceFactory(
            nd.a_2 { invoiceClient }, nd.a_2 { null }, nd.a_2 { null }, nd.a_2 { sheetStateManager },
            nd.a_2 { sheetLoggerFactory }, nd.a_2 { methodSelector }, 0,
        ).get() as app.billing2.BillingSuspend
        InvoicePaymentInteractor(invoiceHolder as InvoiceHolder, invoiceClient, billing)
    }

    /** What the SMS confirmation of a payment from the phone's account is made with: six-digit codes, a minute apart. */
    private val billingConfig by lazy {
        object : BillingConfig {
            override val smsConstraints = SmsConstraints("\\d+", SMS_CODE_LENGTH)
            override val smsSettings = SmsSettings(SMS_TIMER_SECONDS)
            override val paymentInteractor get() = this@PaymentSheetComponent.paymentInteractor
        }
    }

    /** The certificates the payment pages are checked against: the ones that ship with the sheet. */
    @Suppress("UNCHECKED_CAST")
    private val certificateValidator by lazy {
        CertificateValidator(
            sheetLoggerFactory.get("CertificateValidator"),
            MultiTaskRunner(9, CertificateLoader(context)).invoke() as List<Certificate>,
        )
    }

    /** What the billing client hands the payment sheet (com.bumptech.glide.e_2.a) before opening it. */
    fun nativeDependencies(): NativeDependencies {
        val external = object : ExternalDependencies {
            override fun get(index: Int): Any? = when (index) {
                INVOICE_HOLDER -> invoiceHolder
                CARDS_HOLDER -> cardsHolder
                PAYMENT_INTERACTOR -> paymentInteractor
                METHOD_SELECTOR -> methodSelector
                BILLING_CONFIG -> billingConfig
                else -> null
            }
        }
        val host = object : HostDependencies {
            override fun get(index: Int): Any? = when (index) {
                CONTEXT -> context
                DISPATCHERS -> CoroutineDispatchers()
                else -> null
            }
        }
        val config = object : ConfigDependencies {
            override fun get(index: Int): Any? = if (index == PURCHASE_CREATOR) purchaseCreator else null
        }
        val tracker = object : EventTracker {
            override fun getLoggerFactory() = sheetLoggerFactory
        }
        return NativeDependencies(
            callFactory = object : AppConfig, PaymentConfig, PollingParamsProvider {
                override fun isAddCardEnabled() = true

                override fun reset() = Unit

                /** A payment's status is asked for at once, then twice more half a second apart. */
                override fun getLongPollingParams() = LongPollingParams(initialDelay = 0, retryDelay = 500, retryCount = 2)
            },
            deviceInfo = deviceInfo,
            paymentService = finishCodeReceiver,
            cartCleaner = null,
            networkConfig = AnalyticsSinkImpl(),
            paymentState = sheetStateManager,
            randomSource = certificateValidator,
            platformProvider = Provider { external },
            toolsProvider = Provider { tracker },
            domainProvider = Provider { config },
            networkProvider = Provider { host },
            config = SheetConfig(bottomSheetEnabled = true, draggable = true, fullHeight = false),
            loggerHolder = LoggerHolder().apply { logger = sheetLoggerFactory.get("WelritecSdk") },
        )
    }

    /**
     * Buys the product through the payment sheet: the flow's state becomes a started purchase of it, and the sheet's
     * flow handler opens the sheet (WelritecNativeActivity) with its dependencies.
     * Blocks until the sheet ends and returns its result effect (FinishCodeReceiverImpl's pending result).
     */
    fun purchase(productId: String): Any? {
        val result = finishCodeReceiver.pendingResult
        sheetStateManager.setState(StartedPurchaseState(PurchaseFlowArgs(null, productId, null, null)))
        handler.startFlow()
        return runBlocking { result.await() }
    }

    /** The sheet's flow handler over what this component hands the sheet: return links and purchases open it. */
    private val handler = PaymentFlowHandlerImpl { nativeDependencies() }

    override fun paymentFlowHandler(): PaymentFlowHandler = handler

    private object NoOverrides : DeviceInfo {
        override fun getAppId(): String? = null
        override fun getModel(): String? = null
        override fun getManufacturer(): String? = null
        override fun getOsVersion(): String? = null
        override fun getOsName(): String? = null
        override fun getSdkVersion(): String? = null
        override fun getBrand(): String? = null
        override fun getLocale(): String? = null
        override fun getSdkName(): String? = null
    }

    private companion object {
        const val PREFERENCES = "welritec_sdk"

        /** The host's objects and services the sheet's graph reads by index (ExternalProviderFactory, HostProviderFactory). */
        const val INVOICE_HOLDER = 7

        /** ServiceFactory's id of the invoice client (any id past its listed cases). */
        const val INVOICE_CLIENT = 6
        const val CARDS_HOLDER = 5
        const val PAYMENT_INTERACTOR = 8
        const val METHOD_SELECTOR = 12
        const val BILLING_CONFIG = 9
        const val SMS_CODE_LENGTH = 6
        const val SMS_TIMER_SECONDS = 60
        const val CONTEXT = 3
        const val DISPATCHERS = 4

        /** The host's configuration the sheet's graph reads by index (ConfigProviderFactory). */
        const val PURCHASE_CREATOR = 6
    }
}
