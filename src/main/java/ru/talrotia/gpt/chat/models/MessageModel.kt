/*
 * Gson-mapped question and answer in a conversation, where createdAt defaults to the time of
 * construction.
 */
package ru.talrotia.gpt.chat.models

import com.google.gson.annotations.SerializedName

data class MessageModel(
    @SerializedName("id") val id: Long,
    @SerializedName("conversationId") var conversationId: Long,
    @SerializedName("question") var question: String,
    @SerializedName("answer") var answer: String,
    @SerializedName("createdAt") var createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Compares the same five fields as the generated equality and requires the exact class.
     * hashCode is still generated over those fields, so the two agree. Models made a millisecond
     * apart differ even when their text is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageModel

        if (id != other.id) return false
        if (conversationId != other.conversationId) return false
        if (question != other.question) return false
        if (answer != other.answer) return false
        return createdAt == other.createdAt
    }
}
