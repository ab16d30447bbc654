/*
 * @JvmField makes both ids static fields that Java code reads directly, without a getter.
 */
package app.res

import ru.talrotia.gpt.chat.mobile.R

/** The router's screen animations (the generated R values; the same pair as res.AnimRes). */
object AnimationIds {
    @JvmField val enterAnimation = R.anim.welritec_enter
    @JvmField val exitAnimation = R.anim.welritec_exit
}
