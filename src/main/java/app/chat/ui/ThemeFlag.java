/*
 * Bridges a MainViewModel flow into Compose State for ChatScreen. collectAsState ties collection
 * to the given composer's group: it starts when the group first composes and is cancelled when the
 * group leaves composition.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import ru.talrotia.gpt.chat.MainViewModel;

/**
 * The stored theme choice as Compose state, collected in the calling group (null until the store answers or while
 * nothing is stored).
 */
final class ThemeFlag {

    private ThemeFlag() {
    }

    /** collectAsState(model.conversations, initial = null) with the context left to its default (bit 1: the receiver takes no default bit). */
    static State<Boolean> darkTheme(MainViewModel model, Composer composer) {
        return SnapshotStateKt.collectAsState(model.getConversations(), null, null, composer, 0, 2);
    }
}
