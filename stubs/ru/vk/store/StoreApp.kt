// Stand-in for the RuStore store app (package ru.vk.store), which cannot be had here. Its two bound services
// (feature availability, pay token) run inside this app: FeatureAvailabilityProviderService and
// RemotePayTokenProviderService, registered in the manifest with the actions the billing client binds. By default the
// store answers as for a signed-in user; the other states are only reached when a test's own call selects them.
// Nothing it answers pays for anything.
package ru.vk.store

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import ru.vk.store.provider.RemotePayTokenProviderService
import ru.vk.store.provider.feature.FeatureAvailabilityProviderService

enum class StoreAppState {
    SIGNED_IN,
    NOT_INSTALLED,

    /** Installed, but too old to offer the services the billing client binds. */
    OUTDATED,
    SIGNED_OUT,
    USER_BANNED,
    APPLICATION_BANNED,
}

object StoreApp {

    /** The store account of the signed-in user. */
    const val USER_ID = 100500L

    @Volatile
    var state: StoreAppState = StoreAppState.SIGNED_IN
        private set

    init {
        // Robolectric (the app's host here) only binds the app's own services for real when this is on.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    val isInstalled: Boolean
        get() = state != StoreAppState.NOT_INSTALLED

    fun signedInUserId(): Long? = USER_ID.takeIf { state == StoreAppState.SIGNED_IN }

    /** For tests only: puts the store app into a state; an outdated store app has no services to bind. */
    @JvmStatic
    fun select(context: Context, newState: StoreAppState) {
        state = newState
        val setting = if (newState == StoreAppState.OUTDATED) {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        }
        for (service in listOf(FeatureAvailabilityProviderService::class.java, RemotePayTokenProviderService::class.java)) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, service), setting, PackageManager.DONT_KILL_APP
            )
        }
    }
}
