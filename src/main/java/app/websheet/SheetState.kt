package app.websheet

/** Start parameters of the web payment sheet: whether the card is saved, whether back returns. */
data class SheetState(
    @JvmField val cardSaved: Boolean,
    @JvmField val backEnabled: Boolean,
    @JvmField val message: Any?,
    @JvmField val closeOnBack: Boolean,
)
