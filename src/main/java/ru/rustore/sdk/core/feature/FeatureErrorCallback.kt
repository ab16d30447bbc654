/*
 * Ends a waiting availability check on failure. A RuStoreException becomes a normal Unavailable
 * result that carries it, while any other Throwable reaches the caller through
 * resumeWithException.
 */
package ru.rustore.sdk.core.feature

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult

internal class FeatureErrorCallback(
    private val continuation: CancellableContinuation<FeatureAvailabilityResult>,
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        // The isActive check turns later calls into no-ops, for example an error that arrives
        // after the coroutine was cancelled or already resumed.
        if (continuation.isActive) {
            when (cause) {
                is RuStoreException -> {
                    continuation.resume(FeatureAvailabilityResult.Unavailable(cause))
                }

                else -> {
                    continuation.resumeWithException(cause)
                }
            }
        }
    }
}
