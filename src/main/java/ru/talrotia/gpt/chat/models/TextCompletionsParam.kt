/*
 * Request body for a text completion, written by Gson under the SerializedName keys; only message,
 * locale and messages must be supplied, and the rest have defaults.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is private, so the values are read only through Gson reflection or the generated
 * data-class methods.
 */
data class TextCompletionsParam(
    @SerializedName("message")
    private val message: String,
    @SerializedName("locale")
    private val locale: String,
    @SerializedName("appId")
    private val appId: String = "ru.talrotia.gpt.chat.mobile",
    @SerializedName("temperature")
    private val temperature: Double = 0.9,
    @SerializedName("top_p")
    private val top_p: Double = 1.0,
    @SerializedName("n")
    private val n: Int = 1,
    @SerializedName("stream")
    private var stream: Boolean = true,
    @SerializedName("model")
    private val model: String = GPTModel.gpt35Turbo.modelName(),
    @SerializedName("messages")
    private val messages: List<MessageTurbo>
)
