/*
 * Keeps a suspend call's lifecycle owner and object ref across suspension; on resume it stores the
 * result, flags label and calls c_2.L with itself.
 */
package app.session

import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.c_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import ud.ContinuationImpl

class RefreshContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var lifecycleOwner: LifecycleOwner? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit is set without clearing the lower bits, so the step number in label
        // survives alongside the flag.
        this.label = this.label or Int.MIN_VALUE
        return c_2.L(null, this)
    }
}
