/*
 * Chat message roles; SerializedName makes Gson write and read each constant as the given string.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

enum class TurboRole(private val value: String) {

    @SerializedName("system")
    system("system"),

    @SerializedName("assistant")
    assistant("assistant"),

    @SerializedName("user")
    user("user")
}
