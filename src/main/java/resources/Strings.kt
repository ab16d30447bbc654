/*
 * Exposes the loyalty status text id as a static field.
 */
package resources

import ru.talrotia.gpt.chat.mobile.R

/** The loyalty texts of the payment sheet (the generated R values). */
object Strings {
    @JvmField val statusResource = R.string.welritec_loyalty_status
}
