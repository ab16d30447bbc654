/*
 * Maps the transport product type onto the public ProductType and returns null for UNKNOWN, so
 * callers get no type instead of a guessed one.
 */
package ru.rustore.sdk.billingclient.model.product.converter

import dto.ProductTypeDto

import ru.rustore.sdk.billingclient.model.product.ProductType

internal fun ProductTypeDto.toProductType(): ProductType? =
    when (this) {
        ProductTypeDto.NON_CONSUMABLE_PURCHASE -> ProductType.NON_CONSUMABLE
        ProductTypeDto.CONSUMABLE_PURCHASE -> ProductType.CONSUMABLE
        ProductTypeDto.SUBSCRIPTION -> ProductType.SUBSCRIPTION
        ProductTypeDto.UNKNOWN -> null
    }
