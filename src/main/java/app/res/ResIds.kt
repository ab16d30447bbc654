/*
 * Gathers the generated view ids of the sheet's widgets into one object. Its @JvmField values read
 * as static fields from Java, so callers need not import the app's R class.
 */
package app.res

import ru.talrotia.gpt.chat.mobile.R

/** View ids of the payment sheet's widgets (the generated R values). */
object ResIds {
    @JvmField val checkboxIcon = R.id.checkboxIcon
    @JvmField val checkboxTitle = R.id.checkboxTitle
    @JvmField val widgetCheckbox = R.id.widgetCheckbox
    /**
     * Ids written with underscores keep them in R; only the field names here are camel case.
     */
    @JvmField val btnCancel = R.id.btn_cancel
    @JvmField val btnPay = R.id.btn_pay
    @JvmField val content = R.id.content
    @JvmField val loading = R.id.loading
    @JvmField val title = R.id.title
    @JvmField val subtitle = R.id.subtitle
    @JvmField val fragmentContainer = R.id.fragment_container
}
