/*
 * Names the single chat completion model and gives the model string that goes into requests.
 */
package ru.talrotia.gpt.chat.models

/**
 * The completion models the request can name; modelName() is the text sent in TextCompletionsParam.model.
 */
enum class GPTModel(private val model: String) {
    gpt35Turbo("gpt-3.5-turbo");

    fun modelName(): String = model
}
