// Stand-in for the RuStore billing SDK's enum ru.rustore.sdk.billingclient.model.product.ProductType
// (artifact ru.rustore.sdk:billingclient, not obtainable here); only the constant the stand-in's products use.
package ru.rustore.sdk.billingclient.model.product

enum class ProductType {
    SUBSCRIPTION,
}
