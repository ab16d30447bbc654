// Stand-in for the RuStore billing SDK's client ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
// (artifact ru.rustore.sdk:billingclient, not obtainable here). It sells nothing: a purchase stays unpaid unless a test
// turns purchasesPaid on; its products are the stand-in's own list. Like the real client it sets up the billing
// client's own code this app carries (ServiceLocator's context), asks the store app whether purchases are available
// (PurchasesUseCase.i) and hands payment return links to RuStoreDeeplinkHandlerInternal.
package ru.rustore.sdk.billingclient.impl

import android.content.Context
import android.content.Intent
import app.database.DatabaseBuilder
import bd.WelritecSdk
import billing.BillingOptions
import java.lang.ref.WeakReference
import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.di.ServiceLocator
import ru.rustore.sdk.billingclient.provider.deeplink.RuStoreDeeplinkHandlerInternal
import ru.rustore.sdk.billingclient.usecase.ProductsUseCase
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase
import ru.talrotia.gpt.chat.mobile.R

class RuStoreBillingClientImpl(
    context: Context,
    databaseBuilder: DatabaseBuilder,
    loggerFactory: Any?,
    options: BillingOptions,
    debugLogs: Boolean,
) : RuStoreBillingClient {

    private val appContext = context.applicationContext

    private val products = ProductsUseCase()

    /**
     * The app passes no console application id and no deeplink scheme (app/di/SwitchingProvider): the package name
     * stands for the one, the resource rustore_deeplink_scheme for the other.
     */
    private val applicationId = appContext.packageName

    private val deeplinkPrefix =
        "${appContext.getString(R.string.rustore_deeplink_scheme)}://${RuStoreDeeplinkHandlerInternal.DEEPLINK_HOST}"

    /** What the client gives the payment sheet; see PaymentSheetComponent. */
    internal val paymentSheet = PaymentSheetComponent(appContext, applicationId, loggerFactory)

    private val purchases = PurchasesUseCase(appContext, paymentSheet)

    private val welritecSdk = WelritecSdk { paymentSheet }

    init {
        ServiceLocator.getInstance().setContext(WeakReference(appContext))
    }

    override fun a(): PurchasesUseCase = purchases

    override fun c(): ProductsUseCase = products

    /** A payment's return link moves the payment flow on; every other intent (the launch intent too) is ignored. */
    override fun onNewIntent(intent: Intent?) {
        RuStoreDeeplinkHandlerInternal.handleDeeplink(welritecSdk, intent, deeplinkPrefix)
    }

    companion object {
        /** For tests only: while true, a purchase is paid at once. False by default, so purchases stay unpaid. */
        @JvmStatic
        var purchasesPaid: Boolean = false
    }
}
