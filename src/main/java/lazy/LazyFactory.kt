package lazy

import runtime.LazyMode

/** Lazy values (kotlin.lazy). */
object LazyFactory {
    @JvmStatic
    fun create(mode: LazyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode.mode, initializer)
}
