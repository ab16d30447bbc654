/*
 * Static ids of the native sheet fragment, the card row and the cards fragment layouts, readable
 * from Java.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's layouts (the generated R values). */
object Layouts {
    @JvmField val welritecNativeFragmentWelritecNative = R.layout.welritec_native_fragment_welritec_native
    @JvmField val cardItemView = R.layout.welritec_card_item_view
    @JvmField val cardsFragment = R.layout.welritec_cards_fragment
}
