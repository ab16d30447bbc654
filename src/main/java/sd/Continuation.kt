package sd

/** Kotlin's Continuation, as the compiled frames name it. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
