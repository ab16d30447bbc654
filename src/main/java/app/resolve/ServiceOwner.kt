/*
 * Gives a resolver the decoder it parses responses with, typed only as Any.
 */
package app.resolve

/** What a ServiceResolver decodes with: json is an ic.c_2. */
internal interface ServiceOwner {
    val json: Any
}
