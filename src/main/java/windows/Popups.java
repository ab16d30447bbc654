/*
 * Two static entry points for Java callers: show places a Compose popup with a position provider
 * and a dismiss callback, and dialog opens a Compose dialog. Both pass every argument, including
 * the composer and the changed and default bits, straight through.
 */
package windows;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Popups. */
public final class Popups {

    private Popups() {
    }

    /** Popup(positionProvider, onDismissRequest, properties, content). */
    @SuppressWarnings("unchecked")
    public static void show(PopupPositionProvider position, Function0 onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        // The defaults bits follow Compose's calling convention: a set bit for an optional
        // parameter makes Popup use its default instead of the value passed.
        AndroidPopup_androidKt.Popup(position, onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** Dialog(onDismissRequest, properties, content). */
    @SuppressWarnings("unchecked")
    public static void dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        // Dialog reads its defaults bits the same way, so properties is ignored when its bit is
        // set.
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
