package scope

/** The coroutine scope a task is launched in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
