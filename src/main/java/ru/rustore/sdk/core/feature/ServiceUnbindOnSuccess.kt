/*
 * The success counterpart: it delivers Available first, then unbinds through the shared ref, so
 * the service stays bound only until it has answered.
 */
package ru.rustore.sdk.core.feature

import android.content.Context
import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.core.util.unbindServiceConnection

internal class ServiceUnbindOnSuccess(
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val serviceConnection: Ref.ObjectRef<ServiceConnection>,
) : () -> Unit {

    override fun invoke() {
        onSuccess.invoke()
        context.unbindServiceConnection(serviceConnection.element)
    }
}
