package ru.rustore.sdk.billingclient.data.mapper

internal class SignatureMapper {

    private companion object {

        /**
         * Algorithm name in the spelling that java.security expects.
         */
        const val SHA256 = "SHA-256"
    }
}
