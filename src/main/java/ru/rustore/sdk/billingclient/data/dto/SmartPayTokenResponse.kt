/*
 * Envelope of the token endpoint's JSON reply: the token sits in body, next to the code, message
 * and timestamp strings.
 */
package ru.rustore.sdk.billingclient.data.dto

import com.google.gson.annotations.SerializedName

internal data class SmartPayTokenResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("body")
    val body: SmartPayTokenDto,
    @SerializedName("timestamp")
    val timestamp: String
)
