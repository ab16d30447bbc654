/*
 * Static ids of two backgrounds, one for a selected row and one for any other.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** Backgrounds of a payment-way row (the generated R values). */
object DrawableIds {
    @JvmField val selectedBackground = R.drawable.welritec_way_selected_background
    @JvmField val unselectedBackground = R.drawable.welritec_way_unselected_background
}
