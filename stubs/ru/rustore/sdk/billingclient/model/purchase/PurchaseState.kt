// Stand-in for the RuStore billing SDK's enum ru.rustore.sdk.billingclient.model.purchase.PurchaseState
// (artifact ru.rustore.sdk:billingclient, not obtainable here); only the state of a paid subscription.
package ru.rustore.sdk.billingclient.model.purchase

enum class PurchaseState {
    CONFIRMED,
}
