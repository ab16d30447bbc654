package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's view ids (the generated R values). */
object ResIds {
    @JvmField val bottomSheet = R.id.bottom_sheet
    @JvmField val bottomSheetHandleImage = R.id.bottom_sheet_handle_image
    @JvmField val contentLayout = R.id.content_layout
    @JvmField val fragmentContainer = R.id.fragment_container
}
