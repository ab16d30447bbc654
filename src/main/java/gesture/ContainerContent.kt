/*
 * Composes a selection container's children, skipping when nothing changed, and reports whether
 * the platform has a magnifier.
 */
package gesture

import android.os.Build
import androidx.compose.runtime.Composer
import selection.SelectionController

/**
 * The content of a selection container's layout: the children, composed with the changed bits the container
 * got. The selection handles are the text's own.
 */
class ContainerContent(
    private val children: Function2<Any?, Any?, Any?>?,
    private val changed: Int,
    private val controller: SelectionController
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bits equal to 2 with no forcing bit mean the arguments are unchanged, so a skipping
        // composer jumps past the group.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The children's changed bits sit from bit 9 up in the container's value, so 0x400 becomes
        // 2. Null children compose nothing.
        children?.invoke(composer, (changed shr 9) and 0xe)
    }
}

/** Whether the platform draws a magnifier over selected text (Android 9 and later). */
class PlatformCheck {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    companion object {
        /**
         * A single shared instance; each call reads the running SDK level.
         */
        @JvmField
        val CURRENT = PlatformCheck()
    }
}
