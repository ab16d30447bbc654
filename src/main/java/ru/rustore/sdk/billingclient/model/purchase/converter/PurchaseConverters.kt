/*
 * Turns a purchase DTO into the public Purchase. It converts the product type and the state only
 * when they are present, and it derives a subscription token from the purchase token and the
 * caller's timestamp.
 */
package ru.rustore.sdk.billingclient.model.purchase.converter

import dto.PurchaseDto
import dto.PurchaseStateDto

import ru.rustore.sdk.billingclient.model.product.converter.toProductType
import ru.rustore.sdk.billingclient.model.purchase.Purchase
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState
import ru.rustore.sdk.billingclient.model.purchase.SubscriptionTokenCreator

/**
 * The arguments are positional, so their order must match the parameter order of Purchase's
 * constructor.
 */
internal fun PurchaseDto.toPurchase(timestamp: Long) = Purchase(
    purchaseId,
    invoiceId,
    productType?.toProductType(),
    purchaseToken,
    orderId,
    productId,
    purchaseTime,
    developerPayload,
    language,
    quantity,
    priceLabel,
    price,
    state?.toPurchaseState(),
    currency,
    SubscriptionTokenCreator.create(purchaseToken, timestamp)
)

// States are matched by their declaration order.
private fun PurchaseStateDto.toPurchaseState(): PurchaseState =
    when (ordinal) {
        // An ordinal of 8 or more throws NoWhenBranchMatchedException. Inserting or reordering
        // PurchaseStateDto constants silently shifts every mapping after the change.
        0 -> PurchaseState.CREATED
        1 -> PurchaseState.INVOICE_CREATED
        2 -> PurchaseState.CONFIRMED
        3 -> PurchaseState.PAID
        4 -> PurchaseState.CANCELLED
        5 -> PurchaseState.CONSUMED
        6 -> PurchaseState.CLOSED
        7 -> PurchaseState.TERMINATED
        else -> throw NoWhenBranchMatchedException()
    }
