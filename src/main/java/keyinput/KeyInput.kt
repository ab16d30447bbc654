package keyinput

import android.view.KeyEvent

/** A Compose key event and the platform event under it. */
class KeyInput(val nativeEvent: KeyEvent)
