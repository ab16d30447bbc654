/*
 * Draws one message's answer as text inside a secondary-container background with 12 dp rounded
 * corners, called with a composer and change flags.
 */
package blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.talrotia.gpt.chat.models.MessageModel

/** The answer of one message, on the left ([kind] 10: a chat answer). */
class MessageBodyContent(private val kind: Int, private val message: MessageModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The order of modifiers matters: the 8 dp top padding comes before the background, so it
        // lies outside the bubble, and the 10 dp padding after it lies inside.
        val content: @Composable () -> Unit = {
            Text(
                message.answer,
                Modifier.padding(top = 8.dp)
                    .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(12.dp))
                    .padding(10.dp),
                color = MaterialTheme.colorScheme.onSecondaryContainer
            )
        }
        // A composable lambda without parameters is run by calling it with the composer and a
        // flags value, here 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
