/*
 * Gson-mapped conversation header in which id is fixed but title, createdAt and draft can be
 * changed.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

data class ConversationModel(
    @SerializedName("id") val id: Long,
    @SerializedName("title") var title: String,
    @SerializedName("createdAt") var createdAt: Long,
    @SerializedName("draft") var draft: String
)
