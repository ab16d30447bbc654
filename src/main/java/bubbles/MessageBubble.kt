/*
 * Shows an answer that failed in an error-colored rounded bubble. A retry text button calling
 * onRetry appears only when showRetry is true.
 */
package bubbles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.MessageModel

/** An answer that did not come (the daily limit), with a retry button. */
@Composable
fun MessageBubble(message: MessageModel, showRetry: Boolean, onRetry: () -> Unit) {
    // The 8 dp top padding comes before the background, so it stays outside the bubble, while the
    // 10 dp padding after the background lies inside it.
    Column(
        Modifier.padding(top = 8.dp)
            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(12.dp))
            .padding(10.dp)
    ) {
        Text(message.answer, color = MaterialTheme.colorScheme.onErrorContainer)
        if (showRetry) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
    }
}
