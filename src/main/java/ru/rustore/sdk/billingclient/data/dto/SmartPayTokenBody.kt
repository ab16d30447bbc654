/*
 * Request body sent as JSON to the token endpoint; the signature list is written under the
 * singular key "signature".
 */
package ru.rustore.sdk.billingclient.data.dto

import com.google.gson.annotations.SerializedName

internal data class SmartPayTokenBody(
    @SerializedName("appId")
    val appId: Long,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("signature")
    val signatures: List<String>,
    @SerializedName("superAppToken")
    val superAppToken: String,
)
