/*
 * One id, which Java code reads as a static field.
 */
package app.res

import ru.talrotia.gpt.chat.mobile.R

/** Layouts of the payment sheet's widgets (the generated R values). */
object LayoutIds {
    @JvmField val checkboxWidget = R.layout.welritec_native_checkbox_widget
}
