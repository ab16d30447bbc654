/*
 * Static ids of a card's selected background, plain background and placeholder image, readable
 * from Java without getters.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's drawables (the generated R values). */
object Drawables {
    @JvmField val selectedCardBackground = R.drawable.welritec_card_selected_background
    @JvmField val cardBackground = R.drawable.welritec_card_background
    @JvmField val cardPlaceholder = R.drawable.welritec_card_placeholder
}
