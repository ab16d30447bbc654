/*
 * Wraps caller content in a MaterialTheme by driving the Composer directly. It opens a restart
 * group, picks the scheme from ThemeFlag, runs the content inside that group and registers a
 * restart scope when the group closes.
 */
package app.chat.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import ru.talrotia.gpt.chat.MainViewModel

/**
 * The app's theme around its screens: dark or light colours from the stored theme choice, or from
 * [enabled] while none is stored. The stored choice is read in this group, so flipping it
 * recomposes the group through its restart lambda (ChatScreenContent).
 */
fun ChatScreen(
    model: MainViewModel,
    enabled: Boolean,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    changedFlags: Int,
    changedFlags2: Int,
) {
    val group = composer.startRestartGroup(0x43686174)
    // A null from ThemeFlag falls back to enabled: null with enabled true gives the dark scheme,
    // while a stored false gives the light scheme whatever enabled is.
    val dark = ThemeFlag.darkTheme(model, group).value ?: enabled
    val colorScheme = if (dark) darkColorScheme() else lightColorScheme()
    val themed: @Composable () -> Unit = {
        MaterialTheme(colorScheme = colorScheme) { content(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (themed as (Composer, Int) -> Unit)(group, 0)
    // endRestartGroup gives null when the group read no state, and then no scope is registered.
    group.endRestartGroup()?.updateScope(ChatScreenContent(model, enabled, content, changedFlags, changedFlags2))
}
