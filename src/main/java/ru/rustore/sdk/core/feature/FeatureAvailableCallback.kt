/*
 * Resumes the waiting coroutine with Available only while it is still active. A call after
 * cancellation or after an earlier resume does nothing.
 */
package ru.rustore.sdk.core.feature

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult

internal class FeatureAvailableCallback(
    private val continuation: CancellableContinuation<FeatureAvailabilityResult>,
) : () -> Unit {

    override fun invoke() {
        if (continuation.isActive) {
            continuation.resume(FeatureAvailabilityResult.Available)
        }
    }
}
