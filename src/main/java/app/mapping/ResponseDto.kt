/*
 * One method maps a decoded billing answer and its QueryRequest to a result.
 */
package app.mapping

import app.query.QueryRequest

/** A decoded answer of the billing backend, turned into its result with the request it came for. */
interface ResponseDto {
    fun toResult(request: QueryRequest): Any
}
