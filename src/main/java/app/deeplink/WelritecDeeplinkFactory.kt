/*
 * Turns a payment's return details into a link. create picks one of three source-state classes by
 * the kind of ReturnInfo and encodes it with SourceStateDescriptor. It puts that beside the
 * boolean payment result in one JSON object and appends the JSON to the base link as a single
 * query parameter. The file-wide opt-in lets it use kotlinx.serialization's internal API.
 */
@file:OptIn(InternalSerializationApi::class)

package app.deeplink

import android.net.Uri
import app.deeplink.model.ApplicationReturnInfo
import app.deeplink.model.DeeplinkBuildException
import app.deeplink.model.InvoiceReturnInfo
import app.deeplink.model.ProductReturnInfo
import app.deeplink.model.ReturnDeeplinkDetails
import deeplink.DeeplinkParser
import deeplink.serialization.FirstSourceState
import deeplink.serialization.SecondSourceState
import deeplink.serialization.SourceStateDescriptor
import deeplink.serialization.ThirdSourceState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Builds payment return links in the form deeplink.DeeplinkParser reads:
 * `<base>?deeplinkDetails=<JSON>`, the JSON holding the flow to return to and the payment's result.
 */
class WelritecDeeplinkFactory {

    fun create(baseDeeplink: String, details: ReturnDeeplinkDetails): String {
        // The when covers every subclass of the sealed ReturnInfo, so adding a subclass stops
        // compilation here until it gets a state. SecondSourceState takes productId, orderId and
        // quantity in that order, which differs from ProductReturnInfo's field order.
        val sourceState = when (val info = details.info) {
            is InvoiceReturnInfo -> FirstSourceState(info.invoiceId)
            is ProductReturnInfo -> SecondSourceState(
                info.invoiceId, info.purchaseId, info.productId, info.orderId, info.quantity, info.developerPayload
            )
            is ApplicationReturnInfo -> ThirdSourceState(
                info.applicationId, info.invoiceId, info.purchaseId, info.developerPayload
            )
        }
        val json = try {
            JsonObject(
                mapOf(
                    "sourceState" to Json.encodeToJsonElement(SourceStateDescriptor(), sourceState),
                    "paymentResult" to JsonPrimitive(details.paymentResult.result),
                )
            ).toString()
        } catch (e: SerializationException) {
            // Only SerializationException is wrapped; any other exception passes through
            // unchanged.
            throw DeeplinkBuildException("Cannot write the return link's details", e)
        }
        // appendQueryParameter percent-encodes the JSON, so its quotes and braces survive in the
        // query, and any query already on the base link is kept.
        return Uri.parse(baseDeeplink).buildUpon()
            .appendQueryParameter(DeeplinkParser.DETAILS_PARAMETER, json)
            .build()
            .toString()
    }
}
