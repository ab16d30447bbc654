/*
 * One method maps a decoded answer and its RequestOrigin to a model.
 */
package app.dto

import app.meta.RequestOrigin

/** A decoded answer of the payment backend, turned into its model with the request it came for. */
interface ResponseDto {
    fun toModel(origin: RequestOrigin): Any
}
