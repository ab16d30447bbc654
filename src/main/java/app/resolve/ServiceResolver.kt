/*
 * Turns a network response into a model: type 0 reads the JSON text as ResponseDto and yields a
 * ResponseModel, and any other type, negatives included, reads it as AlternateResponseDto and
 * yields an AlternateResponseModel.
 */
package app.resolve

import app.dto.AlternateResponseDto
import app.dto.ResponseDto
import app.mapping.MappingContext
import app.mapping.ResponseMapper
import app.model.AlternateResponseModel
import app.model.ResponseModel
import app.network.NetworkClientResponse
import app.network.RequestExecutor
import pd.l_2

internal class ServiceResolver(
    val ctx: ServiceOwner,
    val type: Int
) : RequestExecutor {
    // Decodes the response body with the owner's decoder and maps the result to a model
    override fun execute(
        response: NetworkClientResponse
    ): Any? {
        val requestData = response.request
        val responseData = response.jsonString
        return when (type) {
            0 -> {
                val json = ctx.json as ic.c_2
                // json.a gets the result of l_2.J1 for the DTO class plus the raw JSON text; if
                // its return is not a ResponseMapper, the cast throws ClassCastException.
                val mapper = json.a(
                    l_2.J1(json.a.b, ResponseDto::class),
                    responseData
                ) as ResponseMapper
                // The mapping context takes its id from the request body, not from the response.
                mapper.toModel(
                    MappingContext(requestData.body.id)
                ) as ResponseModel
            }

            else -> {
                val json = ctx.json as ic.c_2
                val mapper = json.a(
                    l_2.J1(json.a.b, AlternateResponseDto::class),
                    responseData
                ) as ResponseMapper
                mapper.toModel(
                    MappingContext(requestData.body.id)
                ) as AlternateResponseModel
            }
        }
    }
}
