package androidx.compose.ui.platform

/** The second argument the Android locals are provided with; compose-ui 1.7 takes none. */
typealias y0_2 = Any
