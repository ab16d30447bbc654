/*
 * A zero-argument function reference that returns System.currentTimeMillis on every call, boxed as
 * Any.
 */
package app.session

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

object CurrentTimeReference : FunctionReferenceImpl(
    0,
    System::class.java,
    "currentTimeMillis",
    "currentTimeMillis()J",
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return System.currentTimeMillis()
    }
}
