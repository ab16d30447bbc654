/*
 * Exposes the enter and exit animation ids as static fields for Java.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The animations of the sheet's screens (the generated R values). */
object AnimRes {
    @JvmField val enter = R.anim.welritec_enter
    @JvmField val exit = R.anim.welritec_exit
}
