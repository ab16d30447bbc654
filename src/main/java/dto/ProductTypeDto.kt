/*
 * Names the kinds of product the billing backend reports, serialized by their constant names.
 */
package dto

import kotlinx.serialization.Serializable

/** A product's type as the billing backend sends it; a type this client does not know reads as UNKNOWN. */
@Serializable
enum class ProductTypeDto {
    NON_CONSUMABLE_PURCHASE,
    CONSUMABLE_PURCHASE,
    SUBSCRIPTION,
    UNKNOWN,
}
