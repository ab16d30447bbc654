// Stand-in for the RuStore billing SDK's client ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
// (artifact ru.rustore.sdk:billingclient, not obtainable here). It sells nothing: a purchase stays unpaid unless a test
// turns purchasesPaid on; the store is available and its products are the stand-in's own list.
package ru.rustore.sdk.billingclient.impl

import android.content.Context
import android.content.Intent
import app.database.DatabaseBuilder
import billing.BillingOptions
import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.usecase.ProductsUseCase
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase

class RuStoreBillingClientImpl(
    context: Context,
    databaseBuilder: DatabaseBuilder,
    loggerFactory: Any?,
    options: BillingOptions,
    debugLogs: Boolean,
) : RuStoreBillingClient {

    private val purchases = PurchasesUseCase()

    private val products = ProductsUseCase()

    override fun a(): PurchasesUseCase = purchases

    override fun c(): ProductsUseCase = products

    // No payment runs in the stand-in, so no payment can be returning: every intent (null and the launch intent
    // included) is ignored.
    override fun onNewIntent(intent: Intent?) {
    }

    companion object {
        /** For tests only: while true, a purchase is paid at once. False by default, so purchases stay unpaid. */
        @JvmStatic
        var purchasesPaid: Boolean = false
    }
}
