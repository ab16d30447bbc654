/*
 * Holds a trace id and span id and renders them as one dash-joined string ending in 1; next()
 * derives both from a random UUID.
 */
package webrequest

import java.util.UUID

/**
 * A request's B3 trace context (the "b3" header, single-header form "{traceId}-{spanId}-{sampled}"). id is the trace
 * id; the models decoded from an answer carry it as their origin.
 */
data class RequestBody(val id: String, val spanId: String) {
    val value: String
        get() = "$id-$spanId-1"

    companion object {
        /** A new trace: 32 hex digits of trace id, 16 of span id. */
        fun next(): RequestBody {
            val trace = UUID.randomUUID().toString().replace("-", "")
            // The span id is not drawn separately but is the first 16 hex digits of the trace id,
            // so value repeats that prefix.
            return RequestBody(trace, trace.substring(0, 16))
        }
    }
}
