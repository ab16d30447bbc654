/*
 * Turns a payment return link into DeeplinkDetailsJson. parse takes the deeplinkDetails query
 * parameter, which Uri decodes from percent-encoding, and parses it as a JSON tree. It then
 * decodes each field on its own: the two objects with their type-tagged descriptors, the flag as a
 * primitive. A missing parameter, text that is not JSON, and JSON of the wrong shape all end in
 * DeeplinkException.
 */
@file:OptIn(InternalSerializationApi::class)

package deeplink

import android.net.Uri
import deeplink.serialization.DeeplinkDetailsJson
import deeplink.serialization.DeeplinkPaymentWayDescriptor
import deeplink.serialization.SourceStateDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import r6.DeeplinkException

/**
 * Reads a payment return link: `<scheme>://<host>?deeplinkDetails=<JSON>`, the JSON (percent-encoded, as in any query
 * parameter) an object with "sourceState", and optionally "paymentWay" and "paymentResult"; the first two are tagged
 * by "type" (SourceStateDescriptor, DeeplinkPaymentWayDescriptor).
 */
class DeeplinkParser {

    /**
     * Extra keys inside sourceState or paymentWay are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun parse(deeplink: String): DeeplinkDetailsJson {
        val details = Uri.parse(deeplink).getQueryParameter(DETAILS_PARAMETER)
            ?: throw DeeplinkException("No $DETAILS_PARAMETER in $deeplink")
        return try {
            // jsonObject throws IllegalArgumentException when the top level is not an object, such
            // as an array, and the catch below wraps it.
            val fields = json.parseToJsonElement(details).jsonObject
            // sourceState is required, while a missing paymentWay or paymentResult simply gives
            // null.
            DeeplinkDetailsJson(
                sourceState = json.decodeFromJsonElement(
                    SourceStateDescriptor(),
                    fields["sourceState"] ?: throw DeeplinkException("No sourceState in $details"),
                ),
                paymentWay = fields["paymentWay"]?.let { json.decodeFromJsonElement(DeeplinkPaymentWayDescriptor(), it) },
                paymentResult = fields["paymentResult"]?.jsonPrimitive?.booleanOrNull,
            )
        } catch (e: IllegalArgumentException) {
            // Not JSON, or not of this shape (SerializationException included).
            throw DeeplinkException(DeeplinkMessage(details, 0).invoke(), e)
        }
    }

    companion object {
        const val DETAILS_PARAMETER = "deeplinkDetails"
    }
}
