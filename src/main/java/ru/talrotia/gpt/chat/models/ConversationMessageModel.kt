/*
 * Gson-mapped message in a conversation, keyed by a string id, with sender, text and the hidden
 * and googleSearchUsed flags.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

data class ConversationMessageModel(
    @SerializedName("id") val id: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("message") val message: String,
    @SerializedName("hidden") val hidden: Boolean,
    @SerializedName("googleSearchUsed") val googleSearchUsed: Boolean
)
