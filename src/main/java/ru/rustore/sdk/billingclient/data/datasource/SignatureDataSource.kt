/*
 * Reads this app's own signing certificates from the package manager. On Android 9 (P) and later
 * it uses the signing-info API; below that it uses the older signatures field.
 */
package ru.rustore.sdk.billingclient.data.datasource

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

internal class SignatureDataSource(private val context: Context) {

    fun getSignatures(): Array<Signature> {
        val packageInfo: PackageInfo
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            // With several signers there is no rotation history, so all current signers are
            // returned. With one signer, the history holds it along with any earlier rotated
            // certificates.
            if (packageInfo.signingInfo.hasMultipleSigners()) {
                packageInfo.signingInfo.apkContentsSigners
            } else {
                packageInfo.signingInfo.signingCertificateHistory
            }
        } else {
            // GET_SIGNATURES is deprecated from API 28 but is the only choice before it.
            packageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            packageInfo.signatures
        }
    }
}
