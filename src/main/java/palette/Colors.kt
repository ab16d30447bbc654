/*
 * One static field holding the colour resource id of the status bar.
 */
package palette

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's colours (the generated R values). */
object Colors {
    @JvmField val statusBar = R.color.welritec_status_bar
}
