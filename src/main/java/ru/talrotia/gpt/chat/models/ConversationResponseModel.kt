/*
 * Gson-mapped response in which every field is nullable, so the delta or either message can be
 * absent.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

data class ConversationResponseModel(
    @SerializedName("messageDelta") val messageDelta: String?,
    @SerializedName("userMessage") val userMessage: ConversationMessageModel?,
    @SerializedName("assistantMessage") val assistantMessage: ConversationMessageModel?
)
