/*
 * Answers whether a given app package is installed: getPackageInfo returns for an installed
 * package and throws NameNotFoundException otherwise, which becomes false.
 */
package app.availability

import android.content.Context
import android.content.pm.PackageManager

/** Whether the Tinkoff bank app is installed on the device. */
class TinkoffAvailabilityInteractor(private val context: Context) {
    fun isTinkoffAppInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(TINKOFF_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        const val TINKOFF_PACKAGE = "com.idamob.tinkoff.android"
    }
}
