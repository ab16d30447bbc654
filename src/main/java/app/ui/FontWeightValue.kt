package app.ui

import androidx.compose.ui.text.font.FontWeight

/** The weight number of a FontWeight (100..1000). */
val FontWeight.value: Int
    get() = weight
