/*
 * Checks whether an inflater's theme defines colorPrimaryVariant. If it does not, it hands back a
 * clone of the inflater themed with the MaterialComponents DayNight NoActionBar theme. The check's
 * result is logged, and wrap makes the same call.
 */
package payment.flow2

import android.view.LayoutInflater
import app.dispatch.ActionFunction
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.R
import common.logDebug
import flow.FlowWrapper
import log.LoggerFactory

/**
 * Gives the sheet's screens an inflater whose context has a MaterialComponents theme (the sheet's views need one),
 * keeping the host's own theme when it already is one.
 */
class LayoutInflaterThemeValidator(loggerFactory: LoggerFactory) {
    private val logger = loggerFactory.get("LayoutInflaterThemeValidator")

    fun validate(inflater: LayoutInflater): LayoutInflater {
        val attributes = inflater.context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryVariant))
        // hasValue(0) reads index 0 of the one-attribute array and is true when the theme resolves
        // colorPrimaryVariant.
        val isMaterial = attributes.hasValue(0)
        // The styled attributes are recycled before returning, as TypedArray requires after use.
        attributes.recycle()
        logger.logDebug(ActionFunction(13, FlowWrapper(FlowWrapper.State(mapOf("isMaterial" to isMaterial)))))
        return if (isMaterial) {
            inflater
        } else {
            // cloneInContext leaves the original inflater untouched and returns a new one bound to
            // the themed wrapper context.
            inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.Theme_MaterialComponents_DayNight_NoActionBar))
        }
    }

    fun wrap(inflater: LayoutInflater): LayoutInflater = validate(inflater)
}
