/*
 * Gson-mapped store product. Most keys are snake_case, but purchaseState maps to the camelCase key
 * purchaseStatus, so renaming the property changes nothing on the wire.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

data class ProductModel(
    @SerializedName("id") val id: Long,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_type") val productType: String,
    @SerializedName("status") val status: String,
    @SerializedName("visual_price") val visualPrice: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("purchaseStatus") val purchaseState: String
)
