/*
 * Exposes the corner-radius dimension id as a static Java field.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's sizes (the generated R values). */
object Dimens {
    @JvmField val sheetCornerRadius = R.dimen.welritec_sheet_corner_radius
}
