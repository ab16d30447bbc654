/*
 * Holds only a private SHA-256 algorithm name constant and has no methods.
 */
package ru.rustore.sdk.billingclient.domain.usecase

class GenerateSignaturesUseCase(

) {
    private companion object {
        const val SHA256 = "SHA-256";
    }
}
