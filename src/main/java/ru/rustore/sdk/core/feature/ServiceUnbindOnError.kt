/*
 * Reports the error first, then unbinds the connection held in the shared ref. The ref's element
 * must be set before this runs. FeatureAvailabilityProvider installs it as the connection's
 * onError.
 */
package ru.rustore.sdk.core.feature

import android.content.Context
import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.core.util.unbindServiceConnection

internal class ServiceUnbindOnError(
    private val context: Context,
    private val onError: (Throwable) -> Unit,
    private val serviceConnection: Ref.ObjectRef<ServiceConnection>,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        onError.invoke(throwable)
        context.unbindServiceConnection(serviceConnection.element)
    }
}
