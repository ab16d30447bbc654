/*
 * Turns a network response into a typed billing result, and serviceKind chooses the DTO and result
 * types: 0 is products, 1 is purchase, 2 is purchases, 3 is purchase info, and any other value is
 * confirm. Every branch runs the same steps. It takes the owner's parser as a JsonParser, looks up
 * a serializer for the DTO class in the parser's module, decodes the body, converts it through
 * ResponseDto.toResult and casts the result. A wrong parser type, a DTO that is not a ResponseDto,
 * or a result of another type throws ClassCastException.
 */
package app.billing

import app.billing.dto.ConfirmDto
import app.billing.dto.ProductsDto
import app.billing.dto.PurchaseDto
import app.billing.dto.PurchaseInfoDto
import app.billing.dto.PurchasesDto
import app.billing.result.ConfirmResult
import app.billing.result.ProductsResult
import app.billing.result.PurchaseInfoResult
import app.billing.result.PurchaseResult
import app.billing.result.PurchasesResult
import app.json.JsonParser
import app.mapping.ResponseDto
import app.network.NetworkClientResponse
import app.network.RequestExecutor
import app.query.QueryRequest
import app.util.Utils

class BillingServiceCaller(
    val owner: BillingOwner,
    val serviceKind: Int,
) : RequestExecutor {

    // Decodes the JSON body into the DTO for this kind and maps it to its result.
    override fun execute(response: NetworkClientResponse): Any {
        val request = response.request
        val jsonString = response.jsonString
        return when (serviceKind) {
            0 -> with(owner) {
                val json = parser as JsonParser
                (json.decode(Utils.serializerFor(json.settings.module, ProductsDto::class), jsonString) as ResponseDto)
                    .toResult(QueryRequest(request.body.id)) as ProductsResult
            }
            1 -> with(owner) {
                val json = parser as JsonParser
                (json.decode(Utils.serializerFor(json.settings.module, PurchaseDto::class), jsonString) as ResponseDto)
                    .toResult(QueryRequest(request.body.id)) as PurchaseResult
            }
            2 -> with(owner) {
                val json = parser as JsonParser
                (json.decode(Utils.serializerFor(json.settings.module, PurchasesDto::class), jsonString) as ResponseDto)
                    .toResult(QueryRequest(request.body.id)) as PurchasesResult
            }
            3 -> with(owner) {
                val json = parser as JsonParser
                (json.decode(Utils.serializerFor(json.settings.module, PurchaseInfoDto::class), jsonString) as ResponseDto)
                    .toResult(QueryRequest(request.body.id)) as PurchaseInfoResult
            }
            else -> with(owner) {
                val json = parser as JsonParser
                (json.decode(Utils.serializerFor(json.settings.module, ConfirmDto::class), jsonString) as ResponseDto)
                    .toResult(QueryRequest(request.body.id)) as ConfirmResult
            }
        }
    }
}
