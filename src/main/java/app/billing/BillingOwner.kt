/*
 * A single untyped parser property that implementations supply and callers cast.
 */
package app.billing

/** What a BillingServiceCaller decodes with: parser is the billing client's app.json.JsonParser. */
interface BillingOwner {
    val parser: Any
}
