// Stand-in for the RuStore billing SDK's client interface ru.rustore.sdk.billingclient.RuStoreBillingClient
// (artifact ru.rustore.sdk:billingclient, not obtainable here). Only the members the app calls, under the names it uses.
package ru.rustore.sdk.billingclient

import android.content.Intent
import ru.rustore.sdk.billingclient.usecase.ProductsUseCase
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase

interface RuStoreBillingClient {
    /** The purchases use case. */
    fun a(): PurchasesUseCase

    /** The products use case. */
    fun c(): ProductsUseCase

    /** Hands the activity's intents to the client; only a payment's return to the app concerns it. */
    fun onNewIntent(intent: Intent?)
}
