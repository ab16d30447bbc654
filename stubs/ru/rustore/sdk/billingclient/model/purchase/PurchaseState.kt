// Stand-in for the RuStore billing SDK's enum ru.rustore.sdk.billingclient.model.purchase.PurchaseState
// (artifact ru.rustore.sdk:billingclient, not obtainable here).
package ru.rustore.sdk.billingclient.model.purchase

enum class PurchaseState {
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CANCELLED,
    CONSUMED,
    CLOSED,
    TERMINATED,
}
