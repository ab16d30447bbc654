// Stand-in for the RuStore billing SDK's enum ru.rustore.sdk.billingclient.model.product.ProductStatus
// (artifact ru.rustore.sdk:billingclient, not obtainable here); its names are those of ProductFormat.productStatusName.
package ru.rustore.sdk.billingclient.model.product

enum class ProductStatus {
    ACTIVE,
    INACTIVE,
}
