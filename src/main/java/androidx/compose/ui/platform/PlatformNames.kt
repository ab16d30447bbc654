package androidx.compose.ui.platform

/** The URI handler (UriHandler) under its shrunk name. */
typealias n2_2 = UriHandler

/** The view configuration (ViewConfiguration) under its shrunk name. */
typealias p2_2 = ViewConfiguration

/** The second argument the Android locals are provided with; compose-ui 1.7 takes none. */
typealias y0_2 = Any
