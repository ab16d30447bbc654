/*
 * Wires a selection container's tap, focus, key and layout events to one SelectionController,
 * whose onRelease and onCopy callbacks start as no-ops. Taps reach SelectionCallback through
 * SelectionGestureBlock and always end in onRelease. Focus, key and layout events reach
 * SelectionListener, which picks its behaviour by kind: 5 for layout, 6 for focus, and any other
 * value for keys. Layout results land in the controller's snapshot state, which containerState
 * reads.
 */
package selection

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import composition.ValueHolder

/** A selection as its container keeps it (foundation's Selection; cast where used). */
typealias SelectionState = Any

/** The text field's selection manager (foundation-internal TextFieldSelectionManager; cast where used). */
typealias SelectionStyle = Any

/**
 * The state of a selection container (foundation's SelectionManager): whether it takes gestures, its focus, where
 * it sits, and what happens on release and copy.
 */
class SelectionController {
    /**
     * Snapshot state, so reads of it during composition are tracked and run again when a new
     * layout is stored.
     */
    private val coordinates = mutableStateOf<LayoutCoordinates?>(null)

    @JvmField
    var enabled: Boolean = true

    @JvmField
    val focus = FocusRequester()

    /**
     * The last focus state seen by kind 6; comparing against it fires onRelease only when focus
     * goes from held to lost.
     */
    @JvmField
    var hasFocus: Boolean = false

    /** Called when the selection is let go (focus lost, or a tap outside it). */
    @JvmField
    var onRelease: () -> Unit = {}

    /** Called when the copy shortcut is pressed. */
    @JvmField
    var onCopy: () -> Unit = {}

    /** Where the container sits, once laid out. */
    @JvmField
    val containerState = ValueHolder { coordinates.value }

    fun isEnabled(): Boolean = enabled

    fun setContainer(value: LayoutCoordinates?) {
        coordinates.value = value
    }
}

/** The container's tap callback: a tap releases the selection. */
class SelectionCallback(private val controller: SelectionController, private val kind: Int) : (Offset) -> Unit {
    /**
     * The tap position is not read, so every tap releases the selection.
     */
    override fun invoke(position: Offset) {
        controller.onRelease()
    }
}

/** The container's pointer input: taps go to [callback]. */
class SelectionGestureBlock(
    private val controller: SelectionController,
    private val callback: (Offset) -> Unit,
    private val unused: Any?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Suspends for as long as pointer input runs and calls callback once per tap.
        scope.detectTapGestures(onTap = callback)
    }
}

/**
 * The container's listeners: 5 keeps where it was laid out, 6 releases the selection when focus leaves, 7 copies
 * on the copy shortcut (Ctrl+C) and says whether it used the key.
 */
class SelectionListener(private val controller: SelectionController, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 5 and 6 return Unit; the key kind returns true only when it handled Ctrl+C.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> controller.setContainer(value as LayoutCoordinates)
        6 -> {
            val focused = (value as FocusState).isFocused
            // If focus goes from true to false while hasFocus is true, the selection is released
            // once; a second unfocused event finds hasFocus false and does nothing.
            if (!focused && controller.hasFocus) controller.onRelease()
            controller.hasFocus = focused
        }
        else -> {
            val event = value as KeyEvent
            // Both checks must pass: C alone, or Ctrl with another key, returns false and leaves
            // the key unhandled.
            if (event.isCtrlPressed && event.nativeKeyEvent.keyCode == NativeKeyEvent.KEYCODE_C) {
                controller.onCopy()
                true
            } else {
                false
            }
        }
    }
}

/**
 * The composed modifier a selection container adds once laid out, where the platform has a magnifier: the
 * platform's own text magnifier shows, so it adds nothing.
 */
class SelectionKeyAction(private val kind: Int, private val controller: SelectionController) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier
}
