/*
 * Builds platform typefaces from a Compose weight and style, and walks navigation destinations.
 * createTypeface passes the value from d_2.u as the style. createTypefaceCompat uses the exact
 * numeric weight from API 28 on. hierarchy yields a destination and then each parent until a null
 * parent ends the sequence.
 */
package shared

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import navigation.Destination
import navigation.DestinationGraph

/**
 * R8-merged statics and the platform typeface maker (kind 0: PlatformTypefacesApi, before API 28; 1:
 * PlatformTypefacesApi28).
 */
open class SharedOps(val kind: Int) {

    companion object {
        /** A typeface of the family name (null: the default family) in the style's Typeface bold/italic form. */
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: FontStyle): Typeface {
            val androidStyle = com.bumptech.glide.d_2.u(weight, style)
            // An empty name counts as no name, so both null and an empty name use the default
            // family.
            return if (familyName.isNullOrEmpty()) {
                Typeface.defaultFromStyle(androidStyle)
            } else {
                Typeface.create(familyName, androidStyle)
            }
        }

        /** A typeface of the family name (null: the default family) with the exact weight from API 28 on. */
        @JvmStatic
        fun createTypefaceCompat(familyName: String?, weight: FontWeight, style: FontStyle): Typeface {
            val family = if (familyName.isNullOrEmpty()) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            // Weight 500 italic keeps the exact 500 from API 28 on; earlier versions get only the
            // style value from d_2.u.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(family, weight.weight, style == FontStyle.Italic)
            } else {
                Typeface.create(family, com.bumptech.glide.d_2.u(weight, style))
            }
        }

        /** navigation's NavDestination.hierarchy: the destination, then each parent graph up to the root. */
        @JvmStatic
        fun hierarchy(destination: Destination): Sequence<Destination> =
            generateSequence(destination) { it.parent }

        /** navigation's findStartDestination: follows the start destinations down through nested graphs. */
        @JvmStatic
        fun startDestination(graph: DestinationGraph): Destination {
            var current: Destination = graph
            while (current is DestinationGraph) {
                // A graph with no start destination is returned itself; otherwise the loop
                // descends until it reaches a destination that is not a graph.
                current = current.startDestination ?: return current
            }
            return current
        }
    }
}
