package pd

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import ru.talrotia.gpt.chat.mobile.R

/** The chat app's composables in the form the compiled call sites use (composer passed in). */
object l_2 {
    /** The Message icon, built once. */
    @JvmField
    var a_3: ImageVector? = null

    /** One drawer row: the conversation's title and draft label, selected state, open and delete. */
    @JvmStatic
    fun ConversationListItem(
        title: String,
        draftLabel: String,
        icon: ImageVector,
        selected: Boolean,
        onDelete: () -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val content: @Composable () -> Unit = {
            NavigationDrawerItem(
                label = {
                    Column {
                        Text(title)
                        if (draftLabel.isNotEmpty()) Text(draftLabel)
                    }
                },
                selected = selected,
                onClick = onClick,
                icon = { Icon(icon, null) },
                badge = {
                    IconButton(onClick = onDelete) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.delete_conversation))
                    }
                }
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Intrinsics.checkNotNullParameter, value first. */
    @JvmStatic
    fun d0(name: String, value: Any?) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** A LinkedHashMap sized for the expected number of entries (Dagger's newLinkedHashMapWithExpectedSize). */
    @JvmStatic
    fun n1(expectedSize: Int): java.util.LinkedHashMap<Any?, Any?> =
        java.util.LinkedHashMap(if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt())
}
