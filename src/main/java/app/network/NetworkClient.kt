/*
 * Callers get back whatever their RequestExecutor decodes, typed as Any?, so the result has to be
 * cast to that executor's model.
 */
package app.network

import app.payment.ApiTarget

/** The payment sheet's client of its backend: each answer is decoded by the caller's RequestExecutor. */
interface NetworkClient {
    suspend fun post(apiUrl: String, apiTarget: ApiTarget, requestParams: String, requestExecutor: RequestExecutor): Any?

    suspend fun get(apiUrl: String, apiTarget: ApiTarget, requestExecutor: RequestExecutor): Any?
}
