/*
 * Gives inlined layout code fixed names for Row's arrangement, the measure policies and the row
 * scope, each obtained from WidgetSupport.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import widgets.WidgetSupport

/** The arrangements the inlined layouts use. */
object Spacings {
    /** Row's default, Arrangement.Start. */
    @JvmField
    val DEFAULT: Arrangement.Horizontal = Arrangement.Start
}

/** The measure policy of a Box (foundation-layout's rememberBoxMeasurePolicy). */
object BoxPolicies {
    /**
     * Called from composition with its composer. With propagateMinConstraints true, the incoming
     * minimum size is passed on to the children.
     */
    @JvmStatic
    fun create(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        WidgetSupport.boxPolicy(alignment, propagateMinConstraints, composer)
}

/** The measure policy of a Row (foundation-layout's rowMeasurePolicy). */
object RowPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        WidgetSupport.rowPolicy(arrangement, alignment, composer)
}

/** The scope a Row gives its children (foundation-layout's RowScopeInstance). */
object RowReceiver {
    /**
     * Read once, when the object is first used; every Row child shares this one scope.
     */
    @JvmField
    val INSTANCE: RowScope = WidgetSupport.rowScope()
}
