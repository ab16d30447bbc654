/*
 * Supplies one of three fixed results by kind: null, the shared EmptyState instance, or, for any
 * other kind, a new repository on each call.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import payment.flow.EmptyState

class ProviderLambda(val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return null
            1 -> return EmptyState.INSTANCE
            else -> return ListingMetadataRepositoryImpl()
        }
    }

    companion object {

        @JvmField
        val NULL_PROVIDER = ProviderLambda(0)

        @JvmField
        val EMPTY_PROVIDER = ProviderLambda(1)

        @JvmField
        val NEW_PROVIDER = ProviderLambda(2)
    }
}
