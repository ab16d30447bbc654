/*
 * Holds the popup's position provider, which can be written only through setPositionProvider and
 * stays null until set. Subclasses define how updatePosition applies it.
 */
package platform

import androidx.compose.ui.window.PopupPositionProvider

/** compose-ui's popup layout: it places itself with its position provider. */
abstract class PopupWindowView {
    var positionProvider: PopupPositionProvider? = null
        private set

    fun setPositionProvider(provider: PopupPositionProvider) {
        positionProvider = provider
    }

    abstract fun updatePosition()
}
