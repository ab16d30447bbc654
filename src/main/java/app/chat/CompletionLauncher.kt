package app.chat

import je.h0_2
import kotlinx.coroutines.withContext
import app.channel.q_2
import app.channel.r_2
import ru.talrotia.gpt.chat.models.TextCompletionsParam

class CompletionLauncher(
    private val service: OpenAiApiHolder,
    private val params: TextCompletionsParam,
) {
    /**
     * The sink is closed again after run returns. That close is skipped if run throws.
     */
    suspend fun launch(sink: r_2) {
        val streamer = CompletionStreamer(service, params, sink)
        withContext(h0_2.b) {
            streamer.run()
        }
        (sink as q_2).c(null)
    }
}
