/*
 * Keeps the loading layout id in one field for Java and Kotlin callers.
 */
package layout

import ru.talrotia.gpt.chat.mobile.R

/** The loading screen's layout (the generated R value). */
object LayoutIds {
    @JvmField val loadingLayout = R.layout.welritec_loading_fragment
}
