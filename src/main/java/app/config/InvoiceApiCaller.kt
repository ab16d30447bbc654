/*
 * Turns a raw network response into a typed model. The case number chosen by the client picks the
 * response DTO that the JSON body is decoded as, and toModel then maps that DTO using the request
 * id.
 */
package app.config

import app.dto.ResponseDto
import app.meta.RequestOrigin
import app.model.Invoice
import app.model.InvoiceActionResult
import app.model.InvoiceStatus
import app.model.PaymentResult
import app.network.NetworkClientResponse
import app.network.RequestExecutor
import app.response.InvoiceActionResponse
import app.response.InvoiceResponse
import app.response.InvoiceStatusResponse
import app.response.PaymentResponse
import kotlinx.serialization.decodeFromString

// Decodes the response body into the DTO for the given case and maps it to its model.
internal class InvoiceApiCaller(private val client: InvoiceNetworkClientImpl, private val caseIndex: Int) :
    RequestExecutor {
    override fun execute(requestData: NetworkClientResponse): Any {
        val originalRequest = requestData.request
        val responseBody = requestData.jsonString
        val json = client.json
        // The origin is built from the id in the original request's body and passed to every
        // toModel call below.
        val origin = RequestOrigin(originalRequest.body.id)

        return when (caseIndex) {
            // Cases 0 to 2 share the invoice mapping. Any other index except 3 and 4 falls to the
            // status branch, including negatives, so index 5 from getInvoiceStatus lands there. A
            // body that does not fit the chosen DTO makes decodeFromString throw, and a model of
            // another type makes the cast throw.
            0, 1, 2 -> (json.decodeFromString<InvoiceResponse>(responseBody) as ResponseDto).toModel(origin) as Invoice
            3 -> (json.decodeFromString<PaymentResponse>(responseBody) as ResponseDto).toModel(origin) as PaymentResult
            4 -> (json.decodeFromString<InvoiceActionResponse>(responseBody) as ResponseDto).toModel(origin) as InvoiceActionResult
            else -> (json.decodeFromString<InvoiceStatusResponse>(responseBody) as ResponseDto).toModel(origin) as InvoiceStatus
        }
    }
}
