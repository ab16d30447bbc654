package app.dispatch

/** What the sheet's first screen starts with: the first invoice and the screen's configuration. */
class ScreenLaunchParams(val firstInvoice: Any?, val screenConfig: Any?)
