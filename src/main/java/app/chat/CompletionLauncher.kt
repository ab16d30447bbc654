package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import app.channel.q_2
import ru.talrotia.gpt.chat.models.TextCompletionsParam

class CompletionLauncher(
    private val service: OpenAiApiHolder,
    private val params: TextCompletionsParam,
) {
    /**
     * run closes the sink itself on the paths it returns from, so it is not closed again here.
     */
    suspend fun launch(sink: ProducerScope<String>) {
        val streamer = CompletionStreamer(service, params, sink)
        withContext(Dispatchers.IO) {
            streamer.run()
        }
    }
}
