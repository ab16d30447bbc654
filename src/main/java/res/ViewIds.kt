/*
 * Static ids of the product row's icon, title, subtitle and checkbox views.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** View ids of the product-item row (the generated R values). */
object ViewIds {
    @JvmField val itemIcon = R.id.itemIcon
    @JvmField val itemTitle = R.id.itemTitle
    @JvmField val itemSubtitle = R.id.itemSubtitle
    @JvmField val widgetCheckbox = R.id.widgetCheckbox
}
