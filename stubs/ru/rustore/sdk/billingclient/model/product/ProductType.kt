// Stand-in for the RuStore billing SDK's enum ru.rustore.sdk.billingclient.model.product.ProductType
// (artifact ru.rustore.sdk:billingclient, not obtainable here); its names are those of ProductFormat.productTypeName.
package ru.rustore.sdk.billingclient.model.product

enum class ProductType {
    NON_CONSUMABLE,
    CONSUMABLE,
    SUBSCRIPTION,
    APPLICATION,
}
