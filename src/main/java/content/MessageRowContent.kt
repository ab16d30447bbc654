/*
 * Draws one chat message's question as a right-aligned bubble. It does this as a function object
 * that takes a Composer and a changed mask, so the composer can call it directly.
 */
package content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.talrotia.gpt.chat.models.MessageModel

/** The user's question of one message, on the right. */
class MessageRowContent(
    private val index: Int,
    private val messages: List<MessageModel>,
    private val message: MessageModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The UI is built as a composable lambda and then run through its compiled form, which is
        // how it gets called from a plain invoke.
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.CenterEnd) {
                // The padding comes after the background, so the bubble's color reaches 10 dp
                // around the text; the box's 8 dp top padding keeps consecutive rows apart.
                Text(
                    message.question,
                    Modifier.background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(12.dp))
                        .padding(10.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
        }
        // The Compose compiler turns a composable lambda into a function of Composer and Int.
        // Passing 0 as the changed mask marks no input as unchanged, so nothing is skipped.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
