// Stand-in for the RuStore core SDK's helpers in ru.rustore.sdk.core.util (artifact ru.rustore.sdk:core, not
// obtainable here), written from the billing client's calls.
package ru.rustore.sdk.core.util

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.ResolveInfo
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Unbinds the connection. A connection that is no longer bound (the callbacks of one request may both unbind it) is
 * left alone instead of failing.
 */
fun Context.unbindServiceConnection(serviceConnection: ServiceConnection) {
    try {
        unbindService(serviceConnection)
    } catch (e: IllegalArgumentException) {
        // Not bound (any more).
    }
}

/** The component of the first service found, or null when none was found. */
fun List<ResolveInfo>.toComponentNameOrNull(): ComponentName? =
    firstOrNull()?.serviceInfo?.let { ComponentName(it.packageName, it.name) }

/** Resumes with the failure unless the continuation has already been resumed or cancelled. */
fun <T> CancellableContinuation<T>.resumeWithFailure(throwable: Throwable) {
    if (isActive) resumeWithException(throwable)
}
