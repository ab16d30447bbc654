/*
 * Token payload read from JSON. receivingTime has no annotation, so Gson uses its field name.
 */
package ru.rustore.sdk.billingclient.data.dto

import com.google.gson.annotations.SerializedName

internal data class SmartPayTokenDto(
    @SerializedName("jwe")
    val encryptedToken: String,
    @SerializedName("ttl")
    val activeTime: Int?,
    @SerializedName("userId")
    val userId: Long,
    val receivingTime: Long?
)
