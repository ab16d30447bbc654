/*
 * Gson-mapped chat message that pairs its content with a TurboRole.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

data class MessageTurbo(
    @SerializedName("content") val content: String,
    @SerializedName("role") val role: TurboRole
)
