package app.dispatch

/** The first screen's state, made lazily from its launch parameters. */
class ScreenStateHolder(val firstInvoice: Any?, val screenConfig: Any?)
