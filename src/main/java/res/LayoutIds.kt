/*
 * Exposes the product row's layout id as a static field.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** Layouts of the payment sheet's rows (the generated R values). */
object LayoutIds {
    @JvmField val productItem = R.layout.welritec_native_product_item
}
