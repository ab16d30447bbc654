/*
 * Moving or inserting a constant shifts the ordinal of every constant after it, which changes how
 * those states map.
 */
package dto

import kotlinx.serialization.Serializable

/** A purchase's state as the billing backend sends it, in the order PurchaseConverters maps them by. */
@Serializable
enum class PurchaseStateDto {
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CANCELLED,
    CONSUMED,
    CLOSED,
    TERMINATED,
}
