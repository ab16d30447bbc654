/*
 * Retrofit interface with one POST to chat/simple-request, where @Streaming leaves the body
 * unbuffered so the caller can read it as it arrives.
 */
package ru.talrotia.gpt.chat.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming
import ru.talrotia.gpt.chat.models.TextCompletionsParam

interface OpenAIApi {
    @Streaming
    @POST("chat/simple-request")
    fun textCompletionsWithStream(@Body textCompletionsParam: TextCompletionsParam): Call<ResponseBody>
}
