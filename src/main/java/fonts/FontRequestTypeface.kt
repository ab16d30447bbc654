package fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** ui-text's TypefaceRequest: the family (null: default), weight and style asked for. */
data class FontRequestTypeface(val family: FontFamily?, val weight: FontWeight, val style: FontStyle)
