package platform

/** compose-ui's popup layout: it places itself with its position provider. */
abstract class PopupWindowView {
    var positionProvider: PositionProvider? = null
        private set

    fun setPositionProvider(provider: PositionProvider) {
        positionProvider = provider
    }

    abstract fun updatePosition()
}
