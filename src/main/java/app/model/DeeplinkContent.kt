package app.model

/** A payment's answer that is a link to open in a bank app. */
data class DeeplinkContent(val deeplink: String)
