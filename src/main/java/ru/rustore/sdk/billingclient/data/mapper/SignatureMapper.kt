package ru.rustore.sdk.billingclient.data.mapper

import android.content.pm.Signature
import java.security.MessageDigest

internal class SignatureMapper {

    /**
     * Each signing certificate as the lower-case hex of its SHA-256 digest, in the given order.
     */
    fun toStringList(signatures: Array<Signature>): ArrayList<String> =
        signatures.mapTo(ArrayList()) { signature ->
            MessageDigest.getInstance(SHA256)
                .digest(signature.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }

    private companion object {

        /**
         * Algorithm name in the spelling that java.security expects.
         */
        const val SHA256 = "SHA-256"
    }
}
