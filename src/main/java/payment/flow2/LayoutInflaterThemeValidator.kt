package payment.flow2

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.R

/**
 * Gives the sheet's screens an inflater whose context has a MaterialComponents theme (the sheet's views need one),
 * keeping the host's own theme when it already is one.
 */
class LayoutInflaterThemeValidator {

    fun validate(inflater: LayoutInflater): LayoutInflater {
        val attributes = inflater.context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryVariant))
        val isMaterial = attributes.hasValue(0)
        attributes.recycle()
        return if (isMaterial) {
            inflater
        } else {
            inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.Theme_MaterialComponents_DayNight_NoActionBar))
        }
    }

    fun wrap(inflater: LayoutInflater): LayoutInflater = validate(inflater)
}
