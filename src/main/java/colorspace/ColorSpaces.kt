package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace

/** The colour spaces the colour converters use. */
object ColorSpaces {
    /** Colours are animated in Oklab, where steps look even. */
    val conversionSpace: ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}
