// Stand-in for the RuStore core SDK's ru.rustore.sdk.core.util.RuStoreUtils (artifact ru.rustore.sdk:core, not
// obtainable here). The store app is the in-process stand-in ru.vk.store.StoreApp: it is "installed" unless a test has
// selected StoreAppState.NOT_INSTALLED. The store's pages are only VIEW intents; nothing is fetched.
package ru.rustore.sdk.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.vk.store.StoreApp

object RuStoreUtils {

    @JvmStatic
    fun isRuStoreInstalled(context: Context): Boolean = StoreApp.isInstalled

    /** The page where the store app can be downloaded. */
    @JvmStatic
    fun openRuStoreInstallation(context: Context) = open(context, "https://www.rustore.ru/download")

    /** The store app's own page, to update it. */
    @JvmStatic
    fun openRuStoreUpdate(context: Context) = open(context, "rustore://apps.rustore.ru/app/ru.vk.store")

    /** The store app's sign-in screen. */
    @JvmStatic
    fun openRuStoreAuthorization(context: Context) = open(context, "rustore://auth")

    private fun open(context: Context, uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
