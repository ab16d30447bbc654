/*
 * Declares nine accessors the payment sheet reads about the paying application, and an
 * implementation may return null from any of them.
 */
package bb

/**
 * The payment sheet's client info provider: facts about the paying application, each null when unknown. The billing
 * client's ClientInfoProviderImpl supplies only i(), the application's package name.
 */
interface ClientInfoProvider {
    fun a(): String?

    fun b(): String?

    fun c(): String?

    fun d(): String?

    fun e(): String?

    fun f(): String?

    fun g(): String?

    fun h(): String?

    fun i(): String?
}
