package app.res

import ru.talrotia.gpt.chat.mobile.R

/** View ids of the payment sheet's widgets (the generated R values). */
object ResIds {
    @JvmField val checkboxIcon = R.id.checkboxIcon
    @JvmField val checkboxTitle = R.id.checkboxTitle
    @JvmField val widgetCheckbox = R.id.widgetCheckbox
}
