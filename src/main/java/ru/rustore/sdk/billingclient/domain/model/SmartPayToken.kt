/*
 * Token data whose construction throws IllegalArgumentException if tokenValue is blank.
 */
package ru.rustore.sdk.billingclient.domain.model

data class SmartPayToken(
    val tokenValue: String,
    val receivingTime: Long,
    val userId: UserId,
    val activeTime: Int,
) {

    init {
        require(tokenValue.isNotBlank())
    }

}
