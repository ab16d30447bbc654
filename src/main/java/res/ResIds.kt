/*
 * Static view ids of the bottom sheet's frame and of the cards screen, readable from Java without
 * going through R.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's view ids (the generated R values). */
object ResIds {
    @JvmField val bottomSheet = R.id.bottom_sheet
    @JvmField val bottomSheetHandleImage = R.id.bottom_sheet_handle_image
    @JvmField val contentLayout = R.id.content_layout
    @JvmField val fragmentContainer = R.id.fragment_container
    /**
     * Ids of a card row's parts, then of the cards screen's title, close button, list and action.
     */
    @JvmField val cardDescription = R.id.card_description
    @JvmField val cardIcon = R.id.card_icon
    @JvmField val cardName = R.id.card_name
    @JvmField val cardsTitle = R.id.cards_title
    @JvmField val cardsClose = R.id.cards_close
    @JvmField val cardsList = R.id.cards_list
    @JvmField val cardsAddCardAndPay = R.id.cards_add_card_and_pay
}
